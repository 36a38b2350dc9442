/*
 * A marker annotation with no members, kept at runtime so that reflection can find it.
 */
package app.dispatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialMarker {}
