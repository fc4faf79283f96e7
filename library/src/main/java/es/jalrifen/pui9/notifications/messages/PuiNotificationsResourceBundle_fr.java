/*
 * Gives the French wording of message 701 by overriding the parent's getter: an anonymous user
 * cannot register an FCM token.
 */
package es.jalrifen.pui9.notifications.messages;

public class PuiNotificationsResourceBundle_fr extends PuiNotificationsResourceBundle {

	@Override
	protected String getAnonymousNotAllowed_701() {
		return "L'utilisateur anonyme ne pouvait pas enregistrer un jeton FCM dans le système";
	}
}
