package es.jalrifen.pui9.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The database table of a DTO, and its translation table if it has one.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PuiEntity {

	/**
	 * Has no default, so every annotated DTO must name its table.
	 */
	String tablename();

	String tabletranslationname() default "";

}
