/*
 * Handles client PING messages sent to /ping and turns each into an asynchronous ping event that
 * carries the session id and a user name. The user comes from the authenticated principal attached
 * to the session when there is one, and otherwise from the user header the client sent.
 */
package es.jalrifen.pui9.websocket.controllers;

import es.jalrifen.pui9.eventlistener.PuiEventLauncher;
import es.jalrifen.pui9.eventlistener.event.WebSocketPingEvent;
import es.jalrifen.pui9.login.PuiUserSession;

import java.security.Principal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.Message;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Controller;

@Controller
public class PuiWebsocketController {
	/*
	 * Fields
	 */
	@Autowired
	private PuiEventLauncher eventLauncher;

	/*
	 * Clients send PING to notify that they are still connected.
	 */
	@MessageMapping("/ping")
	public void ping(Message<?> message, @Header("simpSessionId") String sessionId, @Header("user") String user,
			@Header("token") String token) {
		eventLauncher.fireAsync(new WebSocketPingEvent(sessionId, resolveUser(message, user)));
	}

	/**
	 * Prefers the Authentication that the connect interceptor stored as the session user. For
	 * example, a PuiUserSession principal with usr 'u1' wins over a header claiming 'u2'.
	 */
	private String resolveUser(Message<?> message, String headerUser) {
		Principal principal = SimpMessageHeaderAccessor.getUser(message.getHeaders());
		// Both checks must hold. Any other principal, or none at all, falls back to the header
		// value, which may itself be whatever the client sent.
		if (principal instanceof Authentication auth && auth.getPrincipal() instanceof PuiUserSession userSession) {
			return userSession.getUsr();
		}
		return headerUser;
	}

}
