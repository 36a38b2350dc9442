/*
 * Carries a list of URL strings that Jackson maps to and from the JSON key "items".
 */
package ru.zendetec.pinterest.downloader.services.download.info.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
data class Urls(
    @JsonProperty("items")
    val items: List<String>
)
