/*
 * Lazily builds one shared messages instance on first request and tells the inherited lookup which
 * resource bundle class to read messages from.
 */
package es.jalrifen.pui9.dashboards.messages;

import es.jalrifen.pui9.messages.AbstractPuiMessages;

/**
 * Class responsible of retrieving the messages in the current default language
 */
public class PuiDashboardsMessages extends AbstractPuiMessages {

	private static PuiDashboardsMessages singleton;

	public static PuiDashboardsMessages getSingleton() {
		if (singleton == null) {
			singleton = new PuiDashboardsMessages();
		}
		return singleton;
	}

	/**
	 * Private, so getSingleton is the only way to get an instance.
	 */
	private PuiDashboardsMessages() {
		super();
	}

	@Override
	protected Class<?> getResourceBundleClass() {
		return PuiDashboardsResourceBundle.class;
	}
}
