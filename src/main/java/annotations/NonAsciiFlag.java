package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention; unsafe non-ASCII values stay disallowed unless explicitly enabled.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiFlag {

    /**
     * Whether unsafe non-ASCII values are allowed.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
