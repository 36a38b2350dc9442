/*
 * Finds one child view of a PrivacySheetView by resource id, with caseId choosing which view. Any
 * caseId above 5, or below 0, returns the title view. The result is null if the id is not found in
 * the view tree.
 */
package app.ads2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.bidmachine.rendering.R
import kotlin.jvm.functions.Function0

class PrivacySheetViewFinder(
	private val root: PrivacySheetView,
	private val caseId: Int
) : Function0<Any?> {
	override fun invoke(): Any? = when (caseId) {
		0 -> root.findViewById<LinearLayout>(R.id.bmPrivacySheetActionButtonsContainer)
		1 -> root.findViewById<View>(R.id.bmPrivacySheetClose)
		2 -> root.findViewById<LinearLayout>(R.id.bmPrivacySheetFooterContainer)
		3 -> root.findViewById<TextView>(R.id.bmPrivacySheetFooterText)
		4 -> root.findViewById<TextView>(R.id.bmPrivacySheetFooterTitle)
		5 -> root.findViewById<TextView>(R.id.bmPrivacySheetSubtitle)
		else -> root.findViewById<TextView>(R.id.bmPrivacySheetTitle)
	}
}
