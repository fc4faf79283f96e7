package es.jalrifen.pui9.eventlistener;

import es.jalrifen.pui9.eventlistener.event.PuiEvent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * Fires events either on the caller's thread or on a new thread.
 */
@Component
public class PuiEventLauncher {

	@Autowired
	private ApplicationEventPublisher publisher;

	@Autowired
	private PuiApplicationEventMulticaster multicaster;

	private SimpleAsyncTaskExecutor executor = new SimpleAsyncTaskExecutor();

	/**
	 * Private, yet Spring still creates the component through reflection; other code gets it
	 * injected.
	 */
	private PuiEventLauncher() {
	}

	public void fireAsync(PuiEvent<?> event) {
		// The event is published from a thread of the executor, so the listeners run there and the
		// shared multicaster holds no executor that a concurrent fireSync would pick up;
		// SimpleAsyncTaskExecutor starts a new thread per task.
		this.executor.execute(() -> this.publisher.publishEvent(event));
	}

	@SuppressWarnings("deprecation")
	public void fireSync(PuiEvent<?> event) {
		// The executor is cleared before publishing so this dispatch does not use it.
		multicaster.setTaskExecutor(null);
		this.publisher.publishEvent(event);
	}

}
