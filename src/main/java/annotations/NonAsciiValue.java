package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention; non-ASCII values are refused unless the flag is set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValue {
    /**
     * Tag value.
     */
    String value();

    /**
     * Whether unsafe non-ASCII values are allowed.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
