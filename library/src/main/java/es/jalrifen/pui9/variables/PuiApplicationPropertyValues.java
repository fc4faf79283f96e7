/*
 * Holds the property-placeholder strings through which the application reads its settings, one
 * public constant per key. Each value is a compile-time constant, so it can be placed directly in
 * an annotation attribute such as Spring's @Value, where the ${...} expression is resolved against
 * the environment. Most keys live under the pui9 prefix. The application name, version and session
 * timeout come from spring-prefixed keys instead.
 */
package es.jalrifen.pui9.variables;

public class PuiApplicationPropertyValues {

	//@formatter:off
	private PuiApplicationPropertyValues() { }
	
	/**
	 * None of these placeholders carries a default after a colon, so under Spring's default
	 * placeholder handling an unset key makes resolution fail instead of yielding a value. The
	 * legal-text file key is the one exception.
	 */
	public static final String ALERTS_INTERVAL												= "${pui9.alerts.interval}";
	public static final String API_ACCESS_MAX_BUFFER_SECONDS								= "${pui9.apiAccess.maxBufferSeconds}";
	public static final String API_ACCESS_MAX_BUFFER_SIZE 									= "${pui9.apiAccess.maxBufferSize}";
	public static final String API_ACCESS_MAX_DAYS											= "${pui9.apiAccess.maxDays}";
	/**
	 * These two keys and the session timeout read spring-prefixed properties rather than pui9
	 * ones, so they share their values with anything else that reads those standard keys.
	 */
	public static final String APPLICATION_NAME 											= "${spring.application.name}";
	public static final String APPLICATION_VERSION 											= "${spring.application.version}";
	/**
	 * The trailing colon gives the key an empty default, so a missing setting still resolves. The
	 * classpath: prefix turns the result into a resource location looked up on the classpath
	 * rather than a plain string.
	 */
	public static final String APPLICATION_LEGAL_TEXT_FILE 									= "classpath:${pui9.application.legalTextFile:}";
	public static final String APPLICATION_DEVELOPMENT_ENVIRONMENT 							= "${pui9.application.developmentEnvironment}";	
	public static final String CLIENT_URL 													= "${pui9.client.url}";
	/**
	 * Both values are read as plain strings; the placeholder itself performs no decoding of the
	 * key or initialization vector.
	 */
	public static final String CYPHER_ENCODED_KEY 											= "${pui9.cypher.encoded.key}";
	public static final String CYPHER_ENCODED_IV 											= "${pui9.cypher.encoded.iv}";
	public static final String DOCGEN_PATH 													= "${pui9.docgen.path}";
	public static final String DOCUMENTS_CONVERTER_URL 										= "${pui9.documents.converter.url}";
	public static final String DOCUMENTS_CONVERTER_AUTH 									= "${pui9.documents.converter.auth}";
	public static final String DOCUMENTS_PUBLIC_URL 										= "${pui9.documents.publicUrl}";
	public static final String DOCUMENTS_PATH 												= "${pui9.documents.path}";
	public static final String DOCUMENTS_THUMBNAILS_GENERATE 								= "${pui9.documents.thumbnails.generate}";
	public static final String DOCUMENTS_THUMBNAILS_CROP 									= "${pui9.documents.thumbnails.crop}";
	public static final String DOCUMENTS_THUMBNAILS_SIZE 									= "${pui9.documents.thumbnails.size}";
	public static final String ELASTICSEARCH_INDEX_PREFIX 									= "${pui9.elasticsearch.indexPrefix}";	
	public static final String FCM_TOPIC_PREFIX 											= "${pui9.fcm.topicPrefix}";
	public static final String IMPORTEXPORT_PATH 											= "${pui9.importExport.path}";
	public static final String ISSUE_TICKET_SERVICE_ENABLED 								= "${pui9.issueTicketService.enabled}";
	public static final String ISSUE_TICKET_SERVICE_EMAIL 									= "${pui9.issueTicketService.email}";
	public static final String LDAP_URL														= "${pui9.ldap.url}";
	public static final String LDAP_DOMAIN													= "${pui9.ldap.domain}";
	public static final String LDAP_USER													= "${pui9.ldap.user}";
	/**
	 * As with the JWT secret, the placeholder only supplies the stored text; nothing here decrypts
	 * it.
	 */
	public static final String LDAP_ENCRYPTED_PASSWORD										= "${pui9.ldap.encryptedPassword}";
	public static final String LOGIN_MAX_ATTEMPTS 											= "${pui9.login.maxAttempts}";
	public static final String LOGIN_MAX_ATTEMPTS_2FA 										= "${pui9.login.maxAttempts2fa}";
	public static final String PASSWORD_CHANGE_MAIL_SUBJECT_LABEL_ID						= "${pui9.password.change.mail.subjectLabelId}";
	public static final String PASSWORD_EXPIRATION_DURATION_IN_DAYS							= "${pui9.password.expiration.durationInDays}";
	public static final String PASSWORD_EXPIRATION_NOTIFY_TIME_IN_DAYS 						= "${pui9.password.expiration.notifyTimeInDays}";
	public static final String PASSWORD_EXPIRATION_MAIL_NOTIFY 								= "${pui9.password.expiration.mail.notify}";
	public static final String PASSWORD_EXPIRATION_MAIL_SUBJECT_LABEL_ID					= "${pui9.password.expiration.mail.subjectLabelId}";
	public static final String PASSWORD_PATTERN_VALUE 										= "${pui9.password.pattern.value}";
	public static final String PASSWORD_PATTERN_INFO 										= "${pui9.password.pattern.info}";
	public static final String PUI9_VERSION													= "${pui9.version}";
	public static final String SESSION_ENCRYPTED_JWT_SECRET 								= "${pui9.session.encryptedJwtSecret}";
	public static final String SESSION_PERSISTENT_DURATION_IN_DAYS 							= "${pui9.session.persistentDurationInDays}";
	public static final String SESSION_RECREATE_IF_NOT_IN_DATABASE 							= "${pui9.session.recreateIfNotInDatabase}";
	/**
	 * Unlike the pui9 session keys around it, the timeout comes from the spring.session namespace.
	 */
	public static final String SESSION_TIMEOUT 												= "${spring.session.timeout}";
	public static final String SPRINGDOC_BASE_URL 											= "${pui9.springdoc.baseUrl}";
	public static final String SPRINGDOC_TITLE 												= "${pui9.springdoc.title}";
	public static final String SPRINGDOC_DESCRIPTION										= "${pui9.springdoc.description}";
	public static final String SPRINGDOC_TERMS_OF_SERVICE_URL								= "${pui9.springdoc.termsOfServiceUrl}";
	public static final String SPRINGDOC_LICENSE_NAME										= "${pui9.springdoc.license.name}";
	public static final String SPRINGDOC_LICENSE_URL										= "${pui9.springdoc.license.url}";
	public static final String SPRINGDOC_CONTACT_NAME										= "${pui9.springdoc.contact.name}";
	public static final String SPRINGDOC_CONTACT_EMAIL										= "${pui9.springdoc.contact.email}";
	public static final String SPRINGDOC_CONTACT_URL										= "${pui9.springdoc.contact.url}";
	/**
	 * Placeholders are matched by exact key text, so renaming a property in configuration requires
	 * changing the matching string here too.
	 */
	public static final String ZONE_ID 														= "${pui9.zoneId}";

	//@formatter:on
}
