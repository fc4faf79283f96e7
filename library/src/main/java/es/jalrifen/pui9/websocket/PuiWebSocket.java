/*
 * Sends payloads to STOMP destinations through Spring's messaging template, but only while the
 * broker is marked available. The availability flag is set by the broker availability listener in
 * PuiWebsocketListeners.
 */
package es.jalrifen.pui9.websocket;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Component;

@Component
public class PuiWebSocket {
	/*
	 * Constants
	 */
	public static final String TOPIC_DESTINATION = "/topic/";

	/*
	 * Fields
	 */
	@Autowired
	private SimpMessagingTemplate template;
	/**
	 * Starts false, so every send is silently dropped until setAvailable(true) is called.
	 */
	private boolean available;

	private PuiWebSocket() {
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public void sendMessage(String destination, Object payload) {
		sendMessage(destination, payload, null);
	}

	public void sendMessage(String destination, Object payload, Map<String, Object> headers) {
		if (!available) {
			return;
		}
		// Keeps a null payload from reaching the converter, so subscribers receive an empty string
		// instead.
		if (payload == null) {
			payload = "";
		}
		template.convertAndSend(destination, payload, headers);
	}

}
