/*
 * French wording for the parent's two JSON error messages, 801 and 802.
 */
package es.jalrifen.pui9.controllers.messages;

public class PuiControllersResourceBundle_fr extends PuiControllersResourceBundle {

	@Override
	protected String getFromJsonException_801() {
		// Code 801 covers reading incoming JSON and 802 covers writing the response; {0} takes the
		// first format argument.
		return "Erreur lors de la lecture du JSON dans le serveur. S''il vous plaît, vérifiez que vous envoyez les données correctement: \'\'{0}\'\'";
	}

	@Override
	protected String getToJsonException_802() {
		return "Erreur lors de la conversion de la réponse en JSON dans le serveur. S''il vous plaît, vérifiez que les données sont converties correctement: \'\'{0}\'\'";
	}

}
