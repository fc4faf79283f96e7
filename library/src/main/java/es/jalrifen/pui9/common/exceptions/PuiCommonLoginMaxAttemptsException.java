/*
 * Passes the rejected user name to the base exception along with its code and maps the failure to
 * HTTP 401. It does not override shouldLog, so logging follows the inherited behaviour.
 */
package es.jalrifen.pui9.common.exceptions;

import org.springframework.http.HttpStatus;

public class PuiCommonLoginMaxAttemptsException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xDC;

  public PuiCommonLoginMaxAttemptsException(String user) {
    super(CODE, user);
  }

  @Override
  public int getStatusResponse() {
    return HttpStatus.UNAUTHORIZED.value();
  }

}
