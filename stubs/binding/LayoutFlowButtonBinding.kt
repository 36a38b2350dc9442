// Stand-in for a chat SDK's flow button binding (not served): its icons and button.
package binding

import android.view.View

class LayoutFlowButtonBinding(val leadingIcon: View, val trailingIcon: View, val button: View)
