package ru.zendetec.pinterest.downloader.services.download.delegate.info.entity

import androidx.annotation.Keep
import support.AutoDetect
import support.FieldVisibility
import support.PropertyName

@Keep
@AutoDetect(fieldVisibility = FieldVisibility.ANY)
data class Urls(@PropertyName("items") val items: List<String>)
