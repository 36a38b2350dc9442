// Stand-in for the Sentry SDK's replay options (not served).
package io.sentry.android.replay

class d
