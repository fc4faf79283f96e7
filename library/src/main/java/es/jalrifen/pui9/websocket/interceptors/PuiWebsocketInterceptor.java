/*
 * Guards STOMP CONNECT frames by validating a bearer token against the session context. Messages
 * without a STOMP accessor or command, and all commands other than CONNECT, pass through
 * unchanged. A CONNECT that fails the check is dropped by returning null from preSend. On success
 * the Authentication becomes the session user, which is where the connection listeners and the
 * ping controller later look for it.
 */
package es.jalrifen.pui9.websocket.interceptors;

import es.jalrifen.pui9.login.IPuiSessionContext;
import es.jalrifen.pui9.login.PuiUserSession;
import es.jalrifen.pui9.services.exceptions.PuiServiceNoSessionException;
import es.jalrifen.pui9.services.exceptions.PuiServiceUserSessionTimeoutException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;
import org.springframework.messaging.support.ChannelInterceptor;
import org.springframework.messaging.support.MessageHeaderAccessor;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class PuiWebsocketInterceptor implements ChannelInterceptor {
	/*
	 * Fields
	 */
	@Autowired(required = false)
	private IPuiSessionContext sessionContext;

	public Message<?> preSend(Message<?> message, MessageChannel channel) {
		StompHeaderAccessor headerAccessor = MessageHeaderAccessor.getAccessor(message, StompHeaderAccessor.class);
		if (headerAccessor == null) {
			return message;
		}

		StompCommand command = headerAccessor.getCommand();
		if (command == null) {
			return message;
		}

		if (command.equals(StompCommand.CONNECT) && !checkSession(headerAccessor)) {
			// Returning null makes the channel discard the CONNECT, so the client session is never
			// established.
			return null;
		}

		return message;
	}

	private boolean checkSession(StompHeaderAccessor headerAccessor) {
		// With no session context bean wired, token checks are skipped and every CONNECT is
		// accepted.
		if (sessionContext == null) {
			return true;
		}

		// Reads the 'token' native STOMP header. A missing or empty value rejects the connection.
		String token = headerAccessor.getFirstNativeHeader("token");
		if (ObjectUtils.isEmpty(token)) {
			return false;
		}

		// Removes every 'Bearer ' occurrence, so 'Bearer abc' becomes 'abc', while a bare 'abc'
		// passes through unchanged.
		String jwt = token.replace("Bearer ", ""); //$NON-NLS-1$ //$NON-NLS-2$
		Authentication auth;
		try {
			auth = sessionContext.get(jwt);

		} catch (PuiServiceNoSessionException | PuiServiceUserSessionTimeoutException e) {
			return false;
		}

		// Expects the session context to return an Authentication whose principal is a
		// PuiUserSession.
		PuiUserSession userSession = (PuiUserSession) auth.getPrincipal();
		if (userSession.getAuthenticated()) {
			// Attaching the Authentication here is what later gives the session events a user to
			// report.
			headerAccessor.setUser(auth);
			return true;

		} else {
			return false;
		}
	}

}
