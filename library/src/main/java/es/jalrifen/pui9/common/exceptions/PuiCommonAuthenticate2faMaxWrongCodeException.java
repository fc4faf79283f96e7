/*
 * Signals that the limit of wrong two-factor codes has been reached, as authenticate2fa declares.
 * It maps this to HTTP 401 and turns logging off through shouldLog.
 */
package es.jalrifen.pui9.common.exceptions;

import org.springframework.http.HttpStatus;

public class PuiCommonAuthenticate2faMaxWrongCodeException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xE0;

  public PuiCommonAuthenticate2faMaxWrongCodeException() {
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
