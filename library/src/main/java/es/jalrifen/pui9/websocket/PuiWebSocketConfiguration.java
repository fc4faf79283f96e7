/*
 * Sets up STOMP messaging over WebSocket. Clients open the endpoint and subscribe to destinations
 * under the topic prefix, which Spring's in-memory simple broker serves. Frames they send to
 * destinations under the application prefix go to annotated message handlers. Every inbound client
 * frame passes through the injected interceptor before it is dispatched, which ties the session
 * checks to the connection flow.
 */
package es.jalrifen.pui9.websocket;

import es.jalrifen.pui9.spring.configuration.annotations.PuiSpringConfiguration;
import es.jalrifen.pui9.websocket.interceptors.PuiWebsocketInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.config.ChannelRegistration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;

/**
 * The STOMP endpoint, the broker of the topics and the session check of the clients' connections.
 */
@PuiSpringConfiguration
@EnableWebSocketMessageBroker
public class PuiWebSocketConfiguration implements WebSocketMessageBrokerConfigurer {

	private static final String ENDPOINT = "/websocket";
	private static final String APPLICATION_DESTINATION_PREFIX = "/app";

	@Autowired
	private PuiWebsocketInterceptor interceptor;

	@Override
	public void registerStompEndpoints(StompEndpointRegistry registry) {
		// Handshakes are accepted from any origin pattern.
		registry.addEndpoint(ENDPOINT).setAllowedOriginPatterns("*");
	}

	@Override
	public void configureMessageBroker(MessageBrokerRegistry registry) {
		// Messages sent to destinations under this prefix are relayed by the in-memory broker to
		// the current subscribers.
		registry.enableSimpleBroker(PuiWebSocket.TOPIC_DESTINATION);
		// A client SEND to /app/... is routed to @MessageMapping methods with the prefix stripped,
		// as the ping at /app/ping in the tests is.
		registry.setApplicationDestinationPrefixes(APPLICATION_DESTINATION_PREFIX);
	}

	@Override
	public void configureClientInboundChannel(ChannelRegistration registration) {
		// The interceptor sees each client frame on the inbound channel: CONNECT, SUBSCRIBE,
		// UNSUBSCRIBE, SEND and DISCONNECT.
		registration.interceptors(interceptor);
	}

}
