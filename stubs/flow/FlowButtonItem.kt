// Stand-in for a chat SDK's flow button item (not served): which icons it shows.
package flow

class FlowButtonItem(val showLeadingIcon: Boolean, val showTrailingIcon: Boolean)
