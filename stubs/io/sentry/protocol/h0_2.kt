// Stand-in for the Sentry SDK's user (not served).
package io.sentry.protocol

class h0_2
