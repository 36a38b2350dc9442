// Stand-in for the Mintegral SDK's MBNativeHandler (not served).
package com.mbridge.msdk.out

class MBNativeHandler
