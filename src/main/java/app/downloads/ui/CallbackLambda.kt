package app.downloads.ui

import java.io.File

/** One-argument callbacks; [kind] 1 takes a downloaded file as valid when it is not empty. */
class CallbackLambda(val kind: Int) : (File) -> Boolean {
    override fun invoke(file: File) = file.length() > 0
}
