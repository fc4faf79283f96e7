/*
 * Turns the failed authentication check that setContextSession declares into an HTTP 401 response,
 * with logging disabled through shouldLog.
 */
package es.jalrifen.pui9.common.exceptions;

import org.springframework.http.HttpStatus;

public class PuiCommonUserNotAuthenticatedException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xE1;

  public PuiCommonUserNotAuthenticatedException() {
    super(CODE);
  }

  @Override
  public int getStatusResponse() {
    return HttpStatus.UNAUTHORIZED.value();
  }

  @Override
  public boolean shouldLog() {
    return false;
  }

}
