package es.jalrifen.pui9.services.exceptions;

import es.jalrifen.pui9.exceptions.PuiServiceException;

/**
 * Thrown when there is no session for the given token.
 */
public class PuiServiceNoSessionException extends PuiServiceException {

	private static final long serialVersionUID = 1L;
	/**
	 * 0xF1 is 241; the timeout exception uses the next code, 0xF2.
	 */
	public static final Integer CODE = 0xF1;

	public PuiServiceNoSessionException() {
		super(CODE, "No session");
	}

}
