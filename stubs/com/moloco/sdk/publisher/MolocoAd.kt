// Stand-in for the Moloco SDK's MolocoAd (not served).
package com.moloco.sdk.publisher

class MolocoAd
