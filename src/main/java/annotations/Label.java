/*
 * Runtime-retained annotation holding one optional string value that defaults to empty.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {

    /**
     * Tag value.
     */
    String value() default "";
}
