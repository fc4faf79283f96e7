/*
 * Runs the WebSocket flow with an application-provided session context that maps a JWT to an
 * authentication. alice is authenticated and anonymous is not, while expired and any other token
 * throw. A connect without an authenticated session never reaches CONNECTED. alice's session goes
 * through connect, subscribe, unsubscribe, ping and disconnect, and each step fires an event that
 * names alice and carries the same session id.
 */
package es.jalrifen.test.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import es.jalrifen.pui9.eventlistener.event.WebSocketConnectionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketDisconnectionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketPingEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketSubscriptionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketUnsubscriptionEvent;
import es.jalrifen.pui9.login.IPuiSessionContext;
import es.jalrifen.pui9.login.PuiUserSession;
import es.jalrifen.pui9.services.exceptions.PuiServiceNoSessionException;
import es.jalrifen.pui9.services.exceptions.PuiServiceUserSessionTimeoutException;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.NullSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * With an IPuiSessionContext handed in by the application.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class SessionWebSocketTest extends AbstractWebSocketTest {

	/**
	 * Adds the session context bean to the test application's context; WebSocketTest runs without
	 * it.
	 */
	@TestConfiguration
	static class Sessions {

		@Bean
		IPuiSessionContext sessionContext() {
			// The cases match the token without its Bearer prefix, while the connects send "Bearer
			// alice", so the prefix is already gone when this runs.
			return jwt -> switch (jwt) {
			case "alice" -> authentication("alice", true);
			case "anonymous" -> authentication("anonymous", false);
			// An expired session throws a timeout exception, and the connect is refused.
			case "expired" -> throw new PuiServiceUserSessionTimeoutException();
			// Any other token throws a no-session exception.
			default -> throw new PuiServiceNoSessionException();
			};
		}

		/**
		 * Wraps a PuiUserSession as the principal of an authentication with no credentials and no
		 * authorities. The session's authenticated flag is what separates alice from anonymous.
		 */
		private static Authentication authentication(String user, boolean authenticated) {
			PuiUserSession session = new PuiUserSession();
			session.setUsr(user);
			session.setAuthenticated(authenticated);
			session.setUserSession(true);
			return new UsernamePasswordAuthenticationToken(session, null, List.of());
		}

	}

	@ParameterizedTest
	@NullSource
	@ValueSource(strings = { "Bearer expired", "Bearer unknown", "Bearer anonymous" })
	void aConnectWithoutAnAuthenticatedSessionIsRefused(String token) {
		// A refused connect does not complete within a second, so get throws TimeoutException. The
		// null case sends no token header at all.
		assertThrows(TimeoutException.class, () -> connect(token).get(1, TimeUnit.SECONDS));
	}

	@Test
	void theSessionOfAnAuthenticatedUserConnectsAndItsEventsReachTheListeners() throws Exception {
		// Allows up to five seconds for the CONNECTED frame.
		StompSession session = connect("Bearer alice").get(5, TimeUnit.SECONDS);
		// Events are fired on server threads. await polls the recorder and removes the event it
		// finds, so each later await picks up the next one.
		WebSocketConnectionEvent connection = recorder.await(WebSocketConnectionEvent.class);
		assertEquals("alice", connection.getUser());
		// The session id is kept to check that every later event belongs to this same connection.
		String sessionId = connection.getSessionId();
		assertNotNull(sessionId);

		StompSession.Subscription subscription = subscribe(session, "/topic/news", queue());
		WebSocketSubscriptionEvent subscribed = recorder.await(WebSocketSubscriptionEvent.class);
		assertEquals("/topic/news", subscribed.getTopic());
		assertEquals("alice", subscribed.getUser());
		assertEquals(sessionId, subscribed.getSessionId());

		// UNSUBSCRIBE fires an event of its own, still tied to alice's session.
		subscription.unsubscribe();
		WebSocketUnsubscriptionEvent unsubscribed = recorder.await(WebSocketUnsubscriptionEvent.class);
		assertEquals("alice", unsubscribed.getUser());
		assertEquals(sessionId, unsubscribed.getSessionId());

		// the ping's user is the session's, not the header's
		ping(session, "bob");
		WebSocketPingEvent ping = recorder.await(WebSocketPingEvent.class);
		assertEquals("alice", ping.getUser());
		assertEquals(sessionId, ping.getSessionId());

		// DISCONNECT ends the session, and its event still names alice and the same id.
		session.disconnect();
		WebSocketDisconnectionEvent disconnected = recorder.await(WebSocketDisconnectionEvent.class);
		assertEquals("alice", disconnected.getUser());
		assertEquals(sessionId, disconnected.getSessionId());
	}

}
