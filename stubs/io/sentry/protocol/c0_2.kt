// Stand-in for the Sentry SDK's user deserializer (not served).
package io.sentry.protocol

class c0_2(val kind: Int)
