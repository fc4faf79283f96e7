/*
 * Spanish wording for the parent's two JSON error messages, 801 and 802.
 */
package es.jalrifen.pui9.controllers.messages;

public class PuiControllersResourceBundle_es extends PuiControllersResourceBundle {

	@Override
	protected String getFromJsonException_801() {
		// In Java \' is a plain apostrophe, so the text holds ''{0}'' around the argument.
		return "Error al leer el JSON en el servidor. Por favor, compruebe que se están enviando correctamente los datos: \'\'{0}\'\'";
	}

	@Override
	protected String getToJsonException_802() {
		return "Error al convertir la respuesta a JSON en el servidor. Por favor, compruebe que se están convirtiendo correctamente los datos: \'\'{0}\'\'";
	}

}
