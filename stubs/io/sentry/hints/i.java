// Stand-in for a Sentry SDK hint marker (not served).
package io.sentry.hints;

public interface i {
}
