package premiumproduct

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A premium product card's tap: its help text in a dialog under the card's title and icon. */
class ProductClickListener(val view: View, val title: String, val icon: Int, val helpText: String) : View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(view.context).setTitle(title).setIcon(icon).setMessage(helpText).show()
    }
}
