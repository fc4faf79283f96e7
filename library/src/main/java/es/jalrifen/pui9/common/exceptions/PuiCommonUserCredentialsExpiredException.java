/*
 * Maps the expired-password failure that loginUser declares to HTTP 401. It leaves the inherited
 * logging behaviour untouched.
 */
package es.jalrifen.pui9.common.exceptions;

import org.springframework.http.HttpStatus;

public class PuiCommonUserCredentialsExpiredException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xE2;

  public PuiCommonUserCredentialsExpiredException() {
    super(CODE);
  }

  @Override
  public int getStatusResponse() {
    return HttpStatus.UNAUTHORIZED.value();
  }

}
