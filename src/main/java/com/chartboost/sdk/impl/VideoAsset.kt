/*
 * Records a video's url, file name, local paths, creation time and expected size, which stays
 * mutable.
 */
package com.chartboost.sdk.impl

import java.io.File

internal data class VideoAsset(
    val url: String,
    val filename: String,
    val localFile: File?,
    val directory: File?,
    val creationDate: Long = Clock.now(),
    val queueFilePath: String = "",
    var expectedFileSize: Long = 0L
)
