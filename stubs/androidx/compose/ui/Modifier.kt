// Stand-in for Jetpack Compose UI (androidx.compose.ui), which no reachable registry serves: Modifier and Alignment as the image code names them.
package androidx.compose.ui

interface Modifier

class Alignment(val horizontalBias: Float, val verticalBias: Float) {
    companion object {
        val Center = Alignment(0f, 0f)
    }
}
