package es.jalrifen.pui9.threads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Holds the application's background executors, so that they are shut down together when the
 * application stops.
 */
public class PuiBackgroundExecutors {

	private static PuiBackgroundExecutors singleton;

	public static PuiBackgroundExecutors getSingleton() {
		if (singleton == null) {
			singleton = new PuiBackgroundExecutors();
		}
		return singleton;
	}

	private final List<ExecutorService> executors = new CopyOnWriteArrayList<>();

	private PuiBackgroundExecutors() {
	}

	public void destroy() {
		// shutdownNow interrupts running tasks and drops queued ones. The list is then emptied, so
		// a second destroy does nothing.
		executors.forEach(ExecutorService::shutdownNow);
		executors.clear();
	}

}
