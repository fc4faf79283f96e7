/*
 * Overrides the parent's message-701 getter to return the English text rejecting an anonymous
 * user's FCM token registration.
 */
package es.jalrifen.pui9.notifications.messages;

public class PuiNotificationsResourceBundle_en extends PuiNotificationsResourceBundle {

	@Override
	protected String getAnonymousNotAllowed_701() {
		return "Anonymous user could not register an FCM token in the system";
	}
}
