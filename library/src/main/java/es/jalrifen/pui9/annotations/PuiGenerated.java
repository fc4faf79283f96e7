package es.jalrifen.pui9.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the types, methods and fields that the model generator wrote.
 */
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD })
public @interface PuiGenerated {

}
