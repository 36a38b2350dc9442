// Stand-in for the myTarget SDK's IAdLoadingError (not served).
package com.my.target.common.models

interface IAdLoadingError {
    val code: Int
    val message: String?
}
