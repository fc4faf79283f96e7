/*
 * Reports a wrong two-factor code, which authenticate2fa declares, as an HTTP 401 response with
 * logging switched off through shouldLog.
 */
package es.jalrifen.pui9.common.exceptions;

import org.springframework.http.HttpStatus;

public class PuiCommonAuthenticate2faWrongCodeException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xDF;

  public PuiCommonAuthenticate2faWrongCodeException() {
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
