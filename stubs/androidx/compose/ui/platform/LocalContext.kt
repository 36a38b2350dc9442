// Stand-in for Jetpack Compose UI's LocalContext, which no reachable registry serves.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal

val LocalContext = CompositionLocal<Context> { error("CompositionLocal LocalContext not present") }
