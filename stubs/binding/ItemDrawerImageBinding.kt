// Stand-in for a chat SDK's drawer image row binding (not served): its image, texts and button.
package binding

import android.widget.ImageView
import android.widget.TextView

class ItemDrawerImageBinding(val image: ImageView, val title: TextView, val subtitle: TextView, val button: TextView)
