/*
 * Gets a content type's charset parameter, or null when the type has none.
 */
package charsets

import io.ktor.http.ContentType
import io.ktor.http.charset
import java.nio.charset.Charset

object PrivacyLog {
    fun charsetOf(contentType: ContentType): Charset? = contentType.charset()
}
