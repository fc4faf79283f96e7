package es.jalrifen.pui9.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to define the functionality that secures a concrete
 * PUI9 REST interface, and whether it has to be checked or not.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PuiFunctionality {
	/**
	 * Both id and value have no default, so every use of the annotation must set them.
	 */
	String id();

	String value();

	/**
	 * Indicates if the functionality has to be checked
	 */
	boolean check() default true;
}
