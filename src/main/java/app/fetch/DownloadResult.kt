/*
 * A finished download's outcome, holding the file that was written.
 */
package app.fetch

import java.io.File

class DownloadResult(val file: File)
