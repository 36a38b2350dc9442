// Stand-in for the IronSource SDK's IronSourceError (not served).
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String?)
