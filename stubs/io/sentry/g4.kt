// Stand-in for Sentry's screenshot strategy enum (not served).
package io.sentry

enum class g4 { AUTO }
