/*
 * Base of the controllers' message bundles. getMessages keys each text by its numeric code, and
 * each language subclass supplies the texts through the abstract getters.
 */
package es.jalrifen.pui9.controllers.messages;

import es.jalrifen.pui9.messages.AbstractPuiListResourceBundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The controllers' messages; each language gives their texts.
 */
public abstract class PuiControllersResourceBundle extends AbstractPuiListResourceBundle {

	@Override
	protected Map<Object, String> getMessages() {
		// A LinkedHashMap keeps insertion order, so getContents lists code 801 before code 802.
		Map<Object, String> messages = new LinkedHashMap<>();
		messages.put(801, getFromJsonException_801());
		messages.put(802, getToJsonException_802());
		return messages;
	}

	protected abstract String getFromJsonException_801();

	protected abstract String getToJsonException_802();

}
