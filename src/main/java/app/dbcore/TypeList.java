/*
 * Annotation holding an array of classes, kept for reading by reflection at runtime.
 */
package app.dbcore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeList {
    Class<?>[] value();
}
