/*
 * Mutable holder of one session's data. Lombok writes a getter and a setter for each field, and a
 * free-form property map carries extra values.
 */
package es.jalrifen.pui9.login;

import es.jalrifen.pui9.utils.PuiLanguage;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * The data of a session: of a user (a user session) or of another client, authenticated or not.
 */
@Getter
@Setter
public class PuiUserSession implements IPuiUserSession {

	private static final long serialVersionUID = 1L;

	private String usr;
	private String uuid;
	private String name;
	private String password;
	private boolean persistent;
	private PuiLanguage language;
	private String email;
	private String dateformat;
	private List<String> profiles = new ArrayList<>();
	private String jwt;
	private Instant creation;
	private Instant expiration;
	private String ip;
	private String userAgent;
	private String client;
	private Map<String, Object> properties = new HashMap<>();
	/**
	 * This field is boxed and preset to FALSE, so a new session counts as not authenticated until
	 * it is set, though a setter call can still store null.
	 */
	private Boolean authenticated = Boolean.FALSE;
	private boolean userSession;

	@Override
	public void addProperty(String key, Object value) {
		properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getProperty(String key) {
		// The cast is unchecked, so a mismatched type surfaces as a ClassCastException only where
		// the caller uses the value. An absent key gives null.
		return (T) properties.get(key);
	}

}
