/*
 * IO exception with a fixed message for input that ends too early.
 */
package app.image

import java.io.IOException

class EndOfFileException : IOException("Unexpectedly reached end of a file")
