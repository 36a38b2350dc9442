// Stand-in for a Moloco SDK internal result (not served).
package com.moloco.sdk.internal

class g
