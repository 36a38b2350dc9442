// Stand-in for the Sentry SDK's Android options (not served).
package io.sentry.android.core

class b0_2
