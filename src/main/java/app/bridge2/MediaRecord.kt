package app.bridge2

import app.relations.DownloadRecord
import entity.MediaEntity

/** A Media row with the record of its post. */
data class MediaRecord(val media: MediaEntity, val record: DownloadRecord?)
