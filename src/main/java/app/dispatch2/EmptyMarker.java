/*
 * Declares an empty class that implements aj1 and has no members.
 */
package app.dispatch2;

import yads.aj1;

public final class EmptyMarker implements aj1 {}
