// Stand-in for a Moloco SDK metrics recorder (not served).
package com.moloco.sdk.acm.recorder

class b_2
