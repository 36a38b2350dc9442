// Stand-in for Jetpack Compose UI's ContentScale, which no reachable registry serves.
package androidx.compose.ui.layout

enum class ContentScale { Fit }
