/*
 * Carries a WebSocket unsubscription. The session id serves as the event source and is returned by
 * getSessionId, while the user, the topic and the STOMP header accessor of the frame travel
 * alongside it.
 */
package es.jalrifen.pui9.eventlistener.event;

import org.springframework.messaging.simp.stomp.StompHeaderAccessor;

public class WebSocketUnsubscriptionEvent extends PuiEvent<String> {
	/*
	 * Serialization
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Fields
	 */
	private String user;
	private String topic;
	/**
	 * Transient, so a deserialized copy of the event comes back with a null accessor.
	 */
	private transient StompHeaderAccessor headerAccessor;

	public WebSocketUnsubscriptionEvent(String sessionId, String user, String topic, StompHeaderAccessor headerAccessor) {
		super(sessionId);
		this.user = user;
		this.topic = topic;
		this.headerAccessor = headerAccessor;
	}

	public String getSessionId() {
		return getSource();
	}

	public String getUser() {
		return user;
	}

	public String getTopic() {
		return topic;
	}

	public StompHeaderAccessor getHeaderAccessor() {
		return headerAccessor;
	}

}
