// Stand-in for the Sentry SDK's transport helper (not served).
package io.sentry.transport

class q_2
