// Stand-in for the Moloco SDK's external link handler (not served).
package com.moloco.sdk.internal.publisher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class a0_2(context: Context, scope: CoroutineScope, fallback: Boolean)
