/*
 * Replaces a file's whole contents with the text, written as UTF-8.
 */
package files

import java.io.File

object TextFiles {
    fun write(file: File, text: String) {
        file.writeText(text)
    }
}
