/*
 * Runtime-retained marker annotation with no attributes, placeable on methods and types so code
 * can detect it by reflection.
 */
package es.jalrifen.pui9.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface PuiNoSessionRequired {

}
