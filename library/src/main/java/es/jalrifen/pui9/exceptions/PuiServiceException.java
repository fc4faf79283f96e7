package es.jalrifen.pui9.exceptions;

import java.text.MessageFormat;

/**
 * An error of a service, with its code and its message.
 */
public class PuiServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	private final Integer code;

	public PuiServiceException(Integer code, String message) {
		super(message);
		this.code = code;
	}

	/**
	 * The message is a MessageFormat pattern, filled in with the arguments.
	 */
	public PuiServiceException(Exception cause, Integer code, String message, Object[] args) {
		// With args holding 5, "Code {0}" becomes "Code 5"; a null message skips formatting
		// instead of throwing.
		super(message == null ? null : MessageFormat.format(message, args), cause);
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}

}
