// Stand-in for the Moloco SDK's MolocoAdError (not served).
package com.moloco.sdk.publisher

class MolocoAdError
