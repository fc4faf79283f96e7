package es.jalrifen.pui9.messages;

import java.util.ListResourceBundle;
import java.util.Map;

/**
 * A resource bundle whose texts are those of {@link #getMessages()}, keyed by the string of each
 * key.
 */
public abstract class AbstractPuiListResourceBundle extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		// Each key becomes its string, so the Integer key 701 is found under "701", the form
		// AbstractPuiMessages asks for.
		return getMessages().entrySet().stream().map(e -> new Object[] { e.getKey().toString(), e.getValue() })
				.toArray(Object[][]::new);
	}

	protected abstract Map<Object, String> getMessages();

}
