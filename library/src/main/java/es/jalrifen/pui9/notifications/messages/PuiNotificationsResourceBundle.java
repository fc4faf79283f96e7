/*
 * Base of the notification message bundles. getMessages maps code 701 to the anonymous-not-allowed
 * text, which each language subclass supplies, and the parent class turns the key into the string
 * "701".
 */
package es.jalrifen.pui9.notifications.messages;

import es.jalrifen.pui9.messages.AbstractPuiListResourceBundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The notifications' messages; each language gives their texts.
 */
public abstract class PuiNotificationsResourceBundle extends AbstractPuiListResourceBundle {

	@Override
	protected Map<Object, String> getMessages() {
		Map<Object, String> messages = new LinkedHashMap<Object, String>();
		messages.put(701, getAnonymousNotAllowed_701());
		return messages;
	}

	protected abstract String getAnonymousNotAllowed_701();

}
