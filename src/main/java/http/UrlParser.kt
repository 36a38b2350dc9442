/*
 * Fills a Ktor URLBuilder from a url string, through Ktor's takeFrom.
 */
package http

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object UrlParser {
    fun parseInto(builder: URLBuilder, url: String) {
        builder.takeFrom(url)
    }
}
