// Stand-in for the Sentry SDK's breadcrumb (not served).
package io.sentry

class g {
    @JvmField var f: String? = null
    @JvmField var h: String? = null
}
