// Stand-in for Appodeal RestrictedData: with no consent given, no scope and no consent (not served).
package com.appodeal.ads

interface RestrictedData {
    val isUserInGdprScope: Boolean
    val isUserInCcpaScope: Boolean
    val isUserHasConsent: Boolean
    val isUserAgeRestricted: Boolean
}
