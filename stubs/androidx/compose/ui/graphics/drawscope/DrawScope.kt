// Stand-in for Jetpack Compose UI's DrawScope, which no reachable registry serves: its default filter quality (FilterQuality.Low).
package androidx.compose.ui.graphics.drawscope

interface DrawScope {
    companion object {
        const val DefaultFilterQuality = 1
    }
}
