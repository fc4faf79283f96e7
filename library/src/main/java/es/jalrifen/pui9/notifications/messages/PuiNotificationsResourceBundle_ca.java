/*
 * Supplies the Catalan text for message 701, which refuses FCM token registration by an anonymous
 * user.
 */
package es.jalrifen.pui9.notifications.messages;

public class PuiNotificationsResourceBundle_ca extends PuiNotificationsResourceBundle {

	@Override
	protected String getAnonymousNotAllowed_701() {
		return "L'usuari anònim no pot registrar un token FCM en el sistema";
	}
}
