// Stand-in for the Appodeal consent cache keys (not served).
package com.appodeal.consent.cache

enum class e(@JvmField val a: String) {
    b("IABTCF_TCString"),
    c("stack_consent_data"),
    d("IABUSPrivacy_String"),
}
