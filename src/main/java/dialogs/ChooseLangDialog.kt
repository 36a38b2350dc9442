package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The viewer's choice dialog (ViewerEventHandler arm 22): its texts are not in the resources, so it offers OK alone, which runs [onDone]. */
class ChooseLangDialog(private val context: Context, private val onDone: () -> Any?) {
    fun show() {
        AlertDialog.Builder(context).setPositiveButton(android.R.string.ok) { _, _ -> onDone() }.show()
    }
}
