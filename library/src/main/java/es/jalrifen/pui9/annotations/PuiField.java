/*
 * Annotation kept at run time, so reflection can read each DTO field's column name, type, key and
 * length traits.
 */
package es.jalrifen.pui9.annotations;

import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.enums.GeometryType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The database column of a DTO field.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PuiField {

	String columnname();

	boolean ispk();

	ColumnType type();

	boolean nullable();

	boolean autoincrementable();

	int maxlength();

	boolean islang();

	boolean isgeometry();

	/**
	 * This is the only element with a default, so every other element must be given on each use.
	 */
	GeometryType geometrytype() default GeometryType.NONE;

	boolean issequence();

}
