package es.jalrifen.test;

import static org.junit.jupiter.api.Assertions.fail;

import es.jalrifen.pui9.eventlistener.event.PuiEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Records the framework's events that reach the listeners, with the thread each ran on.
 */
@Component
public class EventsRecorder {

	/**
	 * Keyed by the event object, so a second delivery of the same event replaces the first thread.
	 * The concurrent map lets listener threads write while the test thread reads.
	 */
	private final Map<PuiEvent<?>, Thread> events = new ConcurrentHashMap<>();

	@EventListener
	public void onEvent(PuiEvent<?> event) {
		events.put(event, Thread.currentThread());
	}

	public Thread threadOf(PuiEvent<?> event) {
		return events.get(event);
	}

	public boolean any(Class<?> type) {
		return events.keySet().stream().anyMatch(type::isInstance);
	}

	/**
	 * Waits up to five seconds for an event of the type.
	 */
	public <T> T await(Class<T> type) throws InterruptedException {
		// 50 checks 100 ms apart give the five seconds.
		for (int i = 0; i < 50; i++) {
			var event = events.keySet().stream().filter(type::isInstance).findFirst();
			if (event.isPresent()) {
				// Removing the match makes a later await of the same type wait for a new event.
				events.remove(event.get());
				return type.cast(event.get());
			}
			Thread.sleep(100);
		}
		return fail("no " + type.getSimpleName());
	}

}
