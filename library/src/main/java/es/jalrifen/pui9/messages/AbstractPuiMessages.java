package es.jalrifen.pui9.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Gives the texts of a message bundle in the language of the current request.
 */
public abstract class AbstractPuiMessages {

	/**
	 * @return the text of the key, or null when the bundle has no such key
	 */
	public String getString(Object key) {
		Class<?> bundleClass = getResourceBundleClass();
		try {
			// The bundle is resolved on every call, for the locale of the current request. It uses
			// the bundle class's own class loader, so the family is found where it is defined. A
			// null key fails on toString before any lookup.
			return ResourceBundle.getBundle(bundleClass.getName(), LocaleContextHolder.getLocale(),
					bundleClass.getClassLoader()).getString(key.toString());
		} catch (MissingResourceException e) {
			// A missing bundle and a missing key both give null instead of an exception.
			return null;
		}
	}

	/**
	 * @return the base class of the bundle family
	 */
	protected abstract Class<?> getResourceBundleClass();

}
