/*
 * Checks the framework's message bundles without a Spring context. Controller messages 801 and 802
 * in three languages are filled in with their argument through PuiServiceException. Notification
 * message 701 has its exact text in four languages. Dashboards message 1 gives null under a
 * Catalan request locale. The request locale lives in LocaleContextHolder, so it is reset after
 * each test.
 */
package es.jalrifen.test.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.jalrifen.pui9.controllers.messages.PuiControllersResourceBundle;
import es.jalrifen.pui9.dashboards.exceptions.AbstractPuiDashboardsException;
import es.jalrifen.pui9.dashboards.messages.PuiDashboardsMessages;
import es.jalrifen.pui9.exceptions.PuiServiceException;
import es.jalrifen.pui9.notifications.messages.PuiNotificationsResourceBundle;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.context.i18n.LocaleContextHolder;

class MessagesTest {

	@AfterEach
	void resetLocale() {
		LocaleContextHolder.resetLocaleContext();
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "ca|801|s'estàn enviant", "ca|802|s'estàn convertint",
			"es|801|se están enviando", "es|802|se están convirtiendo", "fr|801|S'il vous plaît",
			"fr|802|S'il vous plaît" })
	void controllersMessagesAreFilledInWithTheirArgument(String lang, int code, String text) {
		// The pattern is looked up by the code's decimal string in the bundle for that language;
		// for example, 801 becomes key "801".
		String pattern = ResourceBundle.getBundle(PuiControllersResourceBundle.class.getName(), new Locale(lang))
				.getString(String.valueOf(code));
		// The exception formats the pattern with its arguments. The asserts require the argument
		// to appear quoted after a colon, so "the data" becomes ": 'the data'" at the end of the
		// message.
		String message = new PuiServiceException(new Exception(), code, pattern, new Object[] { "the data" })
				.getMessage();
		assertTrue(message.contains(text), message);
		assertTrue(message.endsWith(": 'the data'"), message);
		// No placeholder may be left unformatted.
		assertFalse(message.contains("{0}"), message);
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "ca|L'usuari anònim no pot registrar un token FCM en el sistema",
			"en|Anonymous user could not register an FCM token in the system",
			"es|El usuario anónimo no puede registrar un token FCM en el sistema",
			"fr|L'utilisateur anonyme ne pouvait pas enregistrer un jeton FCM dans le système" })
	void notificationsMessageInEachLanguage(String lang, String text) {
		// Each language's bundle must hold exactly this text under key 701.
		assertEquals(text, ResourceBundle.getBundle(PuiNotificationsResourceBundle.class.getName(), new Locale(lang))
				.getString("701"));
	}

	@Test
	void dashboardsMessagesOfTheRequestLanguage() {
		LocaleContextHolder.setLocale(new Locale("ca"));
		// Under the Catalan locale, code 1 resolves to null.
		assertNull(PuiDashboardsMessages.getSingleton().getString(1));
		// An anonymous subclass is needed because the exception class is abstract. The
		// serialVersionUID is there because Throwable is Serializable.
		AbstractPuiDashboardsException exception = new AbstractPuiDashboardsException(new Exception(), 1) {
			private static final long serialVersionUID = 1L;
		};
		assertEquals(1, exception.getCode());
		// With no message found, getMessage stays null instead of falling back to other text.
		assertNull(exception.getMessage());
	}

}
