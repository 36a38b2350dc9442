package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention; the flag covers every string in the array together.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValues {

    /**
     * Tag values.
     */
    String[] value();

    /**
     * Whether unsafe non-ASCII values are allowed.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
