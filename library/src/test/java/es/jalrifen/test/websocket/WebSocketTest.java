/*
 * Runs the WebSocket flow with no IPuiSessionContext bean. Every connect passes, no connection or
 * subscription event is recorded, and a ping's user comes from its header. It also checks that the
 * HTTP test endpoint publishes the channel name to its topic and that the test page is served.
 * Finally, it checks that PuiEventLauncher runs listeners on the caller's thread for fireSync and
 * on another thread for fireAsync, even while another thread fires at the same time.
 */
package es.jalrifen.test.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.jalrifen.pui9.eventlistener.PuiEventLauncher;
import es.jalrifen.pui9.eventlistener.event.PuiEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketConnectionEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketPingEvent;
import es.jalrifen.pui9.eventlistener.event.WebSocketSubscriptionEvent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.messaging.simp.stomp.StompSession;

/**
 * Without an IPuiSessionContext in the context.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class WebSocketTest extends AbstractWebSocketTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private PuiEventLauncher eventLauncher;

	@Test
	void theTestEndpointSendsTheChannelToItsTopic() throws Exception {
		StompSession session = connect(null).get(5, TimeUnit.SECONDS);
		BlockingQueue<String> received = queue();
		subscribe(session, "/topic/demo", received);
		String message = null;
		// The subscription may not be active at the broker when the first request goes out. So the
		// request repeats, up to 50 times with a 100 ms poll each, until a message arrives.
		for (int i = 0; i < 50 && message == null; i++) {
			rest.getForEntity("/websockets/test?channel=demo", String.class);
			message = received.poll(100, TimeUnit.MILLISECONDS);
		}
		// The endpoint sends the channel name itself as the payload to /topic/<channel>.
		assertEquals("demo", message);
		session.disconnect();
	}

	@Test
	void theTestPageIsServed() {
		// Only the page's title is checked.
		assertTrue(rest.getForObject("/wsTest.html", String.class).contains("<title>PUI9 websockets test</title>"));
	}

	@Test
	void everyConnectPassesWithNoUser() throws Exception {
		StompSession session = connect(null).get(5, TimeUnit.SECONDS);
		subscribe(session, "/topic/nobody", queue());
		// the ping names its user in a header
		ping(session, "bob");
		assertEquals("bob", recorder.await(WebSocketPingEvent.class).getUser());
		// With no session context, these two events are not fired; any() sees only what has been
		// recorded so far.
		assertFalse(recorder.any(WebSocketConnectionEvent.class));
		assertFalse(recorder.any(WebSocketSubscriptionEvent.class));
		session.disconnect();
	}

	@Test
	void fireSyncRunsTheListenersOnTheCallersThreadAndFireAsyncOnAnother() throws Exception {
		PuiEvent<String> syncEvent = new PuiEvent<>("sync");
		// fireSync returns after the listeners have run, so the thread is already recorded.
		eventLauncher.fireSync(syncEvent);
		assertEquals(Thread.currentThread(), recorder.threadOf(syncEvent));

		PuiEvent<String> asyncEvent = new PuiEvent<>("async");
		eventLauncher.fireAsync(asyncEvent);
		Thread thread = null;
		// fireAsync returns at once, so the loop polls up to 50 times, sleeping 100 ms after each
		// try, until the listener records its thread.
		for (int i = 0; i < 50 && thread == null; i++, Thread.sleep(100)) {
			thread = recorder.threadOf(asyncEvent);
		}
		assertNotEquals(Thread.currentThread(), thread);
		// A null thread means the listener did not run within about five seconds.
		assertNotEquals(null, thread);
	}

	@Test
	void eachFireKeepsItsOwnThreadWhileAnotherThreadFires() throws Exception {
		// Becomes true if any async listener is seen on its firing thread. compareAndSet(false,
		// ...) keeps a true from being overwritten by a later false.
		AtomicBoolean asyncOnTheCaller = new AtomicBoolean();
		Thread other = new Thread(() -> {
			for (int i = 0; i < 2000; i++) {
				PuiEvent<String> asyncEvent = new PuiEvent<>("async");
				eventLauncher.fireAsync(asyncEvent);
				// threadOf can still be null here if the listener has not run yet, and that counts
				// as not running on the caller.
				asyncOnTheCaller.compareAndSet(false, Thread.currentThread().equals(recorder.threadOf(asyncEvent)));
			}
		});
		other.start();
		// The main thread keeps firing sync events while the other thread runs, up to 200000
		// times. Each sync listener must run on the main thread despite the concurrent async
		// fires.
		for (int i = 0; i < 200000 && other.isAlive(); i++) {
			PuiEvent<String> syncEvent = new PuiEvent<>("sync");
			eventLauncher.fireSync(syncEvent);
			assertEquals(Thread.currentThread(), recorder.threadOf(syncEvent));
		}
		other.join();
		// No async listener may have run on the thread that fired it.
		assertFalse(asyncOnTheCaller.get());
	}

}
