// Stand-in for the Sentry SDK's breadcrumb deserializer (not served).
package io.sentry

class f(val kind: Int)
