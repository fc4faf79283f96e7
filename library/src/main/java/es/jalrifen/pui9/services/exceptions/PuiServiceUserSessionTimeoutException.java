package es.jalrifen.pui9.services.exceptions;

import es.jalrifen.pui9.exceptions.PuiServiceException;

/**
 * Thrown when the session of the given token has expired.
 */
public class PuiServiceUserSessionTimeoutException extends PuiServiceException {

	private static final long serialVersionUID = 1L;
	/**
	 * 0xF2 is 242, one above the no-session code.
	 */
	public static final Integer CODE = 0xF2;

	public PuiServiceUserSessionTimeoutException() {
		super(CODE, "The session has expired");
	}

}
