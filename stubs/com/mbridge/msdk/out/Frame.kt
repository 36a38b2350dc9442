// Stand-in for the Mintegral SDK's Frame (not served).
package com.mbridge.msdk.out

class Frame
