// Stand-in for Appodeal's ConsentManagerError (not served).
package com.appodeal.consent

open class ConsentManagerError : Exception()
