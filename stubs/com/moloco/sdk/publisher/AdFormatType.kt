// Stand-in for the Moloco SDK's AdFormatType (not served).
package com.moloco.sdk.publisher

enum class AdFormatType { BANNER }
