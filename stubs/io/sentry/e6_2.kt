// Stand-in for the Sentry SDK's before-breadcrumb callback (not served).
package io.sentry

interface e6_2 {
    fun n(breadcrumb: g, hint: m0_2): g?
}
