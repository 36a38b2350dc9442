/*
 * Jackson reads a JSON object's items array into a list of strings, and @Keep with field
 * visibility ANY lets it find the field by reflection.
 */
package ru.zendetec.pinterest.downloader.services.download.delegate.info.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class Urls(@JsonProperty("items") val items: List<String>)
