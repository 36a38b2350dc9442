package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read the flag; encoding is off unless set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {

    /**
     * Whether to encode the value, defaults to false.
     */
    boolean encoded() default false;
}
