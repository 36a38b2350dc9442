// Stand-in for the Sentry SDK's event id (not served).
package io.sentry.protocol

class v_2
