/*
 * A private method here supplies a functionality name that a subclass's annotation refers to.
 */
package es.jalrifen.test.mvc;

public abstract class AbstractFunctionalityController {

	@SuppressWarnings("unused")
	private String readFunctionality() {
		return "READ_USER";
	}

}
