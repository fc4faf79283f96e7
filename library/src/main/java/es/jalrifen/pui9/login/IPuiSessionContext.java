package es.jalrifen.pui9.login;

import es.jalrifen.pui9.services.exceptions.PuiServiceNoSessionException;
import es.jalrifen.pui9.services.exceptions.PuiServiceUserSessionTimeoutException;

import org.springframework.security.core.Authentication;

/**
 * The sessions of the application, which hands in the implementation.
 */
public interface IPuiSessionContext {

	/**
	 * @return the authentication of the session of the given JWT; its principal is a
	 *         {@link PuiUserSession}
	 */
	Authentication get(String jwt) throws PuiServiceNoSessionException, PuiServiceUserSessionTimeoutException;

}
