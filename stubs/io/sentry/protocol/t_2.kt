// Stand-in for the Sentry SDK's SDK version (not served).
package io.sentry.protocol

class t_2
