/*
 * A runtime annotation that names a serializer class; with defaults to KSerializer.class when it
 * is omitted.
 */
package app.dispatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerOverride {
    Class with() default KSerializer.class;
}
