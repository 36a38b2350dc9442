// Stand-in for a Moloco bid (not served).
package com.moloco.sdk.internal.ortb.model

class c1_2
