/*
 * Abstract base bundle for the module's messages; it returns a new, empty, insertion-ordered map,
 * so it defines no message entries itself.
 */
package es.jalrifen.pui9.dashboards.messages;

import es.jalrifen.pui9.messages.AbstractPuiListResourceBundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Specific implementation of the messages retrieval
 */
public abstract class PuiDashboardsResourceBundle extends AbstractPuiListResourceBundle {
	@Override
	protected Map<Object, String> getMessages() {
		return new LinkedHashMap<>();
	}
}
