/*
 * Defines the contract for a user session. Identity data such as user, name, password, email, date
 * format and profiles is exposed only through getters. Session metadata such as uuid, persistence,
 * language, JWT, creation and expiration instants, IP, user agent and client has setters too. An
 * open string-keyed property map carries any extra values.
 */
package es.jalrifen.pui9.login;

import es.jalrifen.pui9.utils.IPuiObject;
import es.jalrifen.pui9.utils.PuiLanguage;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * Interface for the user session data, including the JWT associated with the
 * session and a map of additional properties.
 */
public interface IPuiUserSession extends IPuiObject
{

  public String getUsr();

  public String getUuid();

  public void setUuid(String uuid);

  public String getName();

  public String getPassword();

  public boolean isPersistent();

  public void setPersistent(boolean persistent);

  public PuiLanguage getLanguage();

  public void setLanguage(PuiLanguage language);

  public String getEmail();

  public String getDateformat();

  public List<String> getProfiles();

  public String getJwt();

  public void setJwt(String jwt);

  public Instant getCreation();

  public void setCreation(Instant creation);

  public Instant getExpiration();

  public void setExpiration(Instant expiration);

  public String getIp();

  public void setIp(String ip);

  public String getUserAgent();

  public void setUserAgent(String userAgent);

  public String getClient();

  public void setClient(String client);

  public void addProperty(String key, Object value);

  public Map<String, Object> getProperties();

  /**
   * The type T is inferred from the caller's assignment, with no Class argument to check the
   * stored value against.
   */
  public <T> T getProperty(String key);

}
