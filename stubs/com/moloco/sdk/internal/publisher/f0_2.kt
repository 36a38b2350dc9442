// Stand-in for a Moloco SDK publisher type (not served).
package com.moloco.sdk.internal.publisher

class f0_2
