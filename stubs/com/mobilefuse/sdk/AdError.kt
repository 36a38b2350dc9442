// Stand-in for the MobileFuse SDK's AdError (not served).
package com.mobilefuse.sdk

class AdError(val errorMessage: String?, val errorCode: Int)
