/*
 * A superclass carrying the no-session mark, which the mapping finds on its subclasses.
 */
package es.jalrifen.test.mvc;

import es.jalrifen.pui9.annotations.PuiNoSessionRequired;

@PuiNoSessionRequired
public abstract class AbstractNoSessionController {

}
