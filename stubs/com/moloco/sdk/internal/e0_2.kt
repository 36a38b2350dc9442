// Stand-in for Moloco's bid result e0_2 (not served): a parsed bid (d0_2) or its failure (c0_2).
package com.moloco.sdk.internal

sealed class e0_2
