/*
 * Catalan text for the parent's two JSON error messages, codes 801 and 802.
 */
package es.jalrifen.pui9.controllers.messages;

public class PuiControllersResourceBundle_ca extends PuiControllersResourceBundle {

	@Override
	protected String getFromJsonException_801() {
		// If formatted by MessageFormat, each doubled quote prints one apostrophe, so {0} appears
		// quoted.
		return "Error al llegir el JSON en el servidor. Per favor, comprove que s''estàn enviant correctament les dades: \'\'{0}\'\'";
	}

	@Override
	protected String getToJsonException_802() {
		return "Error al convertir la resposta a JSON en el servidor. Per favor, comprove que s''estàn convertint correctament les dades: \'\'{0}\'\'";
	}

}
