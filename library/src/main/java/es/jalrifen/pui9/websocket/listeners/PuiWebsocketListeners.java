/*
 * Bridges Spring's WebSocket lifecycle events into the application's own asynchronous events, and
 * mirrors broker availability into PuiWebSocket. Each session handler pulls the session id and
 * user name from the event, takes the topic and header accessor for subscriptions and
 * unsubscriptions, and then fires the matching Pui event. Handlers return early when the session
 * has no user-session principal, so those connections raise no application events.
 */
package es.jalrifen.pui9.websocket.listeners;

import es.jalrifen.pui9.eventlistener.PuiEventLauncher;
import es.jalrifen.pui9.eventlistener.event.WebSocketConnectionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketDisconnectionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketSubscriptionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketUnsubscriptionEvent;
import es.jalrifen.pui9.login.PuiUserSession;
import es.jalrifen.pui9.websocket.PuiWebSocket;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.messaging.simp.broker.BrokerAvailabilityEvent;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;
import org.springframework.messaging.support.MessageHeaderAccessor;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;
import org.springframework.web.socket.messaging.AbstractSubProtocolEvent;
import org.springframework.web.socket.messaging.SessionConnectedEvent;
import org.springframework.web.socket.messaging.SessionDisconnectEvent;
import org.springframework.web.socket.messaging.SessionSubscribeEvent;
import org.springframework.web.socket.messaging.SessionUnsubscribeEvent;

@Slf4j
@Component
public class PuiWebsocketListeners {
	/*
	 * Fields
	 */
	@Autowired
	private PuiEventLauncher eventLauncher;
	@Autowired
	private PuiWebSocket puiWebSockets;

	@EventListener
	public void onApplicationEvent(BrokerAvailabilityEvent event) {
		log.info("Websocket broker available: {}", event.isBrokerAvailable()); //$NON-NLS-1$
		// Keeps PuiWebSocket's flag in step with the broker, so sends are dropped while it is down
		// and resume once it reports available again.
		puiWebSockets.setAvailable(event.isBrokerAvailable());
	}

	@EventListener
	public void onApplicationEvent(SessionConnectedEvent event) {
		String sessionId = getSessionId(event);
		String user = getUser(event);
		// Null means the session carries no Authentication or its principal is not a user session,
		// and such sessions fire nothing.
		if (user == null) {
			return;
		}
		log.debug("Connected: user '{}' with sessionId '{}'", user, sessionId); //$NON-NLS-1$
		eventLauncher.fireAsync(new WebSocketConnectionEvent(sessionId, user));
	}

	@EventListener
	public void onApplicationEvent(SessionDisconnectEvent event) {
		String sessionId = getSessionId(event);
		String user = getUser(event);
		if (user == null) {
			return;
		}
		// After the null check above, this branch only catches an empty user name.
		if (ObjectUtils.isEmpty(user)) {
			log.debug("Unknown user disconnected"); //$NON-NLS-1$
		} else {
			log.debug("Disconnected: user '{}' with sessionId '{}'", user, sessionId); //$NON-NLS-1$
		}
		eventLauncher.fireAsync(new WebSocketDisconnectionEvent(sessionId, user));
	}

	@EventListener
	public void onApplicationEvent(SessionSubscribeEvent event) {
		String sessionId = getSessionId(event);
		String user = getUser(event);
		if (user == null) {
			return;
		}
		String topic = getTopic(event);
		// The accessor is passed on so that listeners of the Pui event can read other headers of
		// the STOMP frame.
		StompHeaderAccessor headerAccessor = getHeaderAccessor(event);
		log.debug("Subscription: user '{}' to topic '{}'", user, topic); //$NON-NLS-1$
		eventLauncher.fireAsync(new WebSocketSubscriptionEvent(sessionId, user, topic, headerAccessor));
	}

	@EventListener
	public void onApplicationEvent(SessionUnsubscribeEvent event) {
		String sessionId = getSessionId(event);
		String user = getUser(event);
		if (user == null) {
			return;
		}
		String topic = getTopic(event);
		StompHeaderAccessor headerAccessor = getHeaderAccessor(event);
		log.debug("Unubscription: user '{}' from topic '{}'", user, topic); //$NON-NLS-1$
		eventLauncher.fireAsync(new WebSocketUnsubscriptionEvent(sessionId, user, topic, headerAccessor));
	}

	/**
	 * Prefers the session id held by the STOMP accessor, then its 'simpSessionId' native header.
	 * It falls back to the raw message header when the message has no STOMP accessor.
	 */
	private String getSessionId(AbstractSubProtocolEvent event) {
		StompHeaderAccessor headerAccessor = getHeaderAccessor(event);
		if (headerAccessor != null) {
			if (headerAccessor.getSessionId() != null) {
				return headerAccessor.getSessionId();
			} else {
				return headerAccessor.getFirstNativeHeader("simpSessionId");
			}
		} else {
			return (String) event.getMessage().getHeaders().get("simpSessionId");
		}
	}

	private String getUser(AbstractSubProtocolEvent event) {
		// The principal is expected to be an Authentication, and any other principal type fails
		// this cast.
		Authentication auth = (Authentication) event.getUser();
		if (auth == null) {
			return null;
		}

		PuiUserSession pus = (PuiUserSession) auth.getPrincipal();
		// Returns null both for a missing principal and for a non-user session. For example,
		// isUserSession() returning false gives null even when getUsr() has a value.
		return pus != null && pus.isUserSession() ? pus.getUsr() : null;
	}

	/**
	 * Returns the frame's destination, for example '/topic/news'. If that is absent it falls back
	 * to a 'topic' native header, and it returns null when there is no STOMP accessor.
	 */
	private String getTopic(AbstractSubProtocolEvent event) {
		StompHeaderAccessor headerAccessor = getHeaderAccessor(event);
		if (headerAccessor != null) {
			if (headerAccessor.getDestination() != null) {
				return headerAccessor.getDestination();
			} else {
				return headerAccessor.getFirstNativeHeader("topic");
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns null when the message was not built with a STOMP header accessor, a case that
	 * getSessionId and getTopic both handle.
	 */
	private StompHeaderAccessor getHeaderAccessor(AbstractSubProtocolEvent event) {
		return MessageHeaderAccessor.getAccessor(event.getMessage(), StompHeaderAccessor.class);
	}

}
