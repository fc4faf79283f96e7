/*
 * Base class for the WebSocket tests. It opens a real STOMP connection to the application's
 * /websocket endpoint on the random test port, subscribes to topics with the payloads collected
 * into a queue, and sends pings to /app/ping. Payloads travel as plain strings through
 * StringMessageConverter. The events recorder is exposed so subclasses can await the events the
 * server fires.
 */
package es.jalrifen.test.websocket;

import es.jalrifen.test.EventsRecorder;

import java.lang.reflect.Type;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

/**
 * A real STOMP client of the application's endpoint.
 */
abstract class AbstractWebSocketTest {

	@LocalServerPort
	private int port;

	@Autowired
	protected EventsRecorder recorder;

	protected CompletableFuture<StompSession> connect(String token) {
		WebSocketStompClient client = new WebSocketStompClient(new StandardWebSocketClient());
		// Frames are written and read as strings, matching the String payload type declared below.
		client.setMessageConverter(new StringMessageConverter());
		StompHeaders headers = new StompHeaders();
		// With a null token, CONNECT goes out with no token header at all, which the anonymous
		// cases rely on.
		if (token != null) {
			headers.add("token", token);
		}
		// Returns at once with a future that completes when the server answers CONNECTED, so
		// callers wait on it with a timeout.
		return client.connectAsync("ws://localhost:" + port + "/websocket", new WebSocketHttpHeaders(), headers,
				new StompSessionHandlerAdapter() {
				});
	}

	protected StompSession.Subscription subscribe(StompSession session, String topic, BlockingQueue<String> received) {
		// Each frame arrives typed as String and is added to the queue on a client thread, so
		// tests poll the queue instead of reading it directly.
		return session.subscribe(topic, new StompFrameHandler() {
			@Override
			public Type getPayloadType(StompHeaders headers) {
				return String.class;
			}

			@Override
			public void handleFrame(StompHeaders headers, Object payload) {
				received.add((String) payload);
			}
		});
	}

	protected BlockingQueue<String> queue() {
		return new LinkedBlockingQueue<>();
	}

	/**
	 * A ping carries a user header and a token header. The server decides which user it reports,
	 * and the subclasses check both outcomes.
	 */
	protected void ping(StompSession session, String user) {
		StompHeaders headers = new StompHeaders();
		headers.setDestination("/app/ping");
		headers.add("user", user);
		headers.add("token", "any");
		session.send(headers, "");
	}

}
