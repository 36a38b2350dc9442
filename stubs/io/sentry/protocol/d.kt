// Stand-in for the Sentry SDK's debug meta (not served).
package io.sentry.protocol

class d
