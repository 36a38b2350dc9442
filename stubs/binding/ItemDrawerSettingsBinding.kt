// Stand-in for a chat SDK's drawer settings row binding (not served): its button.
package binding

import android.widget.TextView

class ItemDrawerSettingsBinding(val button: TextView)
