/*
 * Returns the Spanish wording of message 701 by overriding the parent's getter, for an anonymous
 * user's refused FCM token.
 */
package es.jalrifen.pui9.notifications.messages;

public class PuiNotificationsResourceBundle_es extends PuiNotificationsResourceBundle {

	@Override
	protected String getAnonymousNotAllowed_701() {
		return "El usuario anónimo no puede registrar un token FCM en el sistema";
	}
}
