/*
 * Base exception for the module: constructors look up the message for an error code through the
 * shared messages singleton and hand the code and that text to the parent.
 */
package es.jalrifen.pui9.dashboards.exceptions;

import es.jalrifen.pui9.dashboards.messages.PuiDashboardsMessages;
import es.jalrifen.pui9.exceptions.PuiServiceException;

/**
 * Super class for all the exceptions in the module
 */
public abstract class AbstractPuiDashboardsException extends PuiServiceException {
	private static final long serialVersionUID = 1L;

	public AbstractPuiDashboardsException(Integer code) {
		super(code, PuiDashboardsMessages.getSingleton().getString(code));
	}

	public AbstractPuiDashboardsException(Exception e, Integer code) {
		// Passes an empty argument array along with the cause.
		super(e, code, PuiDashboardsMessages.getSingleton().getString(code), new Object[0]);
	}
}
