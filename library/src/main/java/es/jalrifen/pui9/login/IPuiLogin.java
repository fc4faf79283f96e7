package es.jalrifen.pui9.login;

import es.jalrifen.pui9.common.exceptions.PuiCommonAnonymousNotAllowedException;
import es.jalrifen.pui9.common.exceptions.PuiCommonAuthenticate2faMaxWrongCodeException;
import es.jalrifen.pui9.common.exceptions.PuiCommonAuthenticate2faWrongCodeException;
import es.jalrifen.pui9.common.exceptions.PuiCommonIncorrectLoginException;
import es.jalrifen.pui9.common.exceptions.PuiCommonIncorrectUserPasswordException;
import es.jalrifen.pui9.common.exceptions.PuiCommonLoginMaxAttemptsException;
import es.jalrifen.pui9.common.exceptions.PuiCommonNoSessionException;
import es.jalrifen.pui9.common.exceptions.PuiCommonUserCredentialsExpiredException;
import es.jalrifen.pui9.common.exceptions.PuiCommonUserDisabledException;
import es.jalrifen.pui9.common.exceptions.PuiCommonUserNotAuthenticatedException;
import es.jalrifen.pui9.common.exceptions.PuiCommonUserSessionTimeoutException;

import java.util.List;

/**
 * Login and session contract. Every session-based method takes the session id produced by
 * loginUser, and most of them reject a missing or expired session with the no-session or timeout
 * exception.
 */
public interface IPuiLogin {

  /**
   * Logins a user in the system. First, we must check if the user exists. Second, we must check if
   * the username and password are correct. Third, we must generate a random session id. That
   * session id will be the JWT and Refresh Tokens. We return the {@link PuiUserInfo} so the
   * client side will also receive the complete information needed.
   *
   * @param loginData the user login data
   * @return {@link PuiUserInfo} with the whole information about the user
   * @throws PuiCommonIncorrectUserPasswordException when the user password is incorrect
   * @throws PuiCommonIncorrectLoginException         when incorrect login
   * @throws PuiCommonAnonymousNotAllowedException    when the anonymous user is not allowed
   * @throws PuiCommonUserDisabledException           when the user is disabled
   * @throws PuiCommonLoginMaxAttemptsException       when the user wrong login counter has
   *                                                  reached its
   *                                                  limit
   * @throws PuiCommonUserCredentialsExpiredException when the user password has expired
   */
  PuiUserInfo loginUser(LoginData loginData) throws PuiCommonIncorrectUserPasswordException,
      PuiCommonIncorrectLoginException, PuiCommonAnonymousNotAllowedException,
      PuiCommonUserDisabledException, PuiCommonLoginMaxAttemptsException,
      PuiCommonUserCredentialsExpiredException;

  /**
   * If PUI9 has 2FA activated this method returns a {@link TwoFactorAuthenticationData} with the
   * information and the QR image to be shown to the user
   *
   * @param idSession the idsession
   * @return a {@link TwoFactorAuthenticationData}
   * @throws PuiCommonNoSessionException          when the session is null
   * @throws PuiCommonUserSessionTimeoutException when the session has expired
   */
  TwoFactorAuthenticationData generateQr2fa(String idSession) throws PuiCommonNoSessionException,
      PuiCommonUserSessionTimeoutException;

  /**
   * If PUI9 has 2FA activated this method verifies if the passed code is valid and authenticates
   * the user in the 2FA
   *
   * @param idSession the idSession
   * @param code      the OTP code to validate
   * @param rememberMe boolean to indicate if we want a refresh token (true) or not (false)
   * @throws PuiCommonAuthenticate2faWrongCodeException    when the passed 2FA code is wrong
   * @throws PuiCommonAuthenticate2faMaxWrongCodeException when the user wrong 2FA code counter has
   *                                                       reached
   *                                                       its limit
   * @throws PuiCommonNoSessionException                   when the session is null
   * @throws PuiCommonUserSessionTimeoutException          when the session has expired
   */
  void authenticate2fa(String idSession, String code, boolean rememberMe)
      throws PuiCommonAuthenticate2faWrongCodeException,
      PuiCommonAuthenticate2faMaxWrongCodeException, PuiCommonNoSessionException,
      PuiCommonUserSessionTimeoutException;

  /**
   * It will check if the user JWT token and session token have been set. If one of them is null
   * then we will return false. If both tokens are ok then the 2FA is authenticated
   *
   * @param idSession the idsession
   * @return true if it is authenticated
   * @throws PuiCommonNoSessionException          when the session is null
   * @throws PuiCommonUserSessionTimeoutException when the session has expired
   */
  boolean is2faAuthenticated(String idSession)
      throws PuiCommonNoSessionException, PuiCommonUserSessionTimeoutException;

  /**
   * Get the user information of the given session. Check if the user session exists
   *
   * @param idSession the idsession
   * @return {@link PuiUserInfo} with the whole information about the user
   * @throws PuiCommonNoSessionException          when session has not been found
   * @throws PuiCommonUserSessionTimeoutException when session has expired
   */
  PuiUserInfo getUserInfo(String idSession)
      throws PuiCommonNoSessionException, PuiCommonUserSessionTimeoutException;

  /**
   * Logout a user from the system. It will disable the access of user in the session by removing
   * the registered JWT and Session token. The triggers will take care of logout 'logins' and
   * 'sessions' of the user so different comparisons will be correct. If the session has expired we
   * return null to allow the execution of the trigger but it won't do anything.
   *
   * @param idSession the user id session to disable and logout
   * @param expired   if the session has expired
   * @return the {@link PuiUserSession}
   * @throws PuiCommonNoSessionException when the session does not exist
   */
  PuiUserSession logoutUser(String idSession, boolean expired) throws PuiCommonNoSessionException;

  /**
   * Get all user sessions
   *
   * @return the complete list with all the user sessions
   */
  List<PuiUserSession> getAllSessions();

  /**
   * Establishes the current username in the context. If any user is futher required the
   * implementation of {@link UserMandatoryProvider} it will be the specified value here
   *
   * @param idSession the user id session
   * @throws PuiCommonNoSessionException             when the session does not exist
   * @throws PuiCommonUserSessionTimeoutException    when session has expired
   * @throws PuiCommonUserNotAuthenticatedException when user is not authenticated
   */
  void setContextSession(String idSession)
      throws PuiCommonNoSessionException, PuiCommonUserSessionTimeoutException,
      PuiCommonUserNotAuthenticatedException;

  /**
   * Removes the current username set by {@link #setContextSession(String)}
   */
  void removeContextSession();

}
