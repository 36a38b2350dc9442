// Stand-in for the Sentry SDK's request (not served).
package io.sentry.protocol

class p_2
