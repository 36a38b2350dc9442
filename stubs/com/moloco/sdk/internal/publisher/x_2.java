// Stand-in for Moloco's publisher: its scope x_2 (not served).
package com.moloco.sdk.internal.publisher;

import kotlinx.coroutines.CoroutineScope;

public class x_2 {
    public CoroutineScope j;
}
