package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention so reflection can read the value and the flag.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {

    /**
     * Tag value.
     */
    String value();

    /**
     * Whether to encode the value, defaults to false.
     */
    boolean encoded() default false;
}
