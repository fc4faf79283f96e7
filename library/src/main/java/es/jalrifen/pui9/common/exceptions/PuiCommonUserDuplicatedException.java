/*
 * Passes its code and the user name to the base exception, and overrides neither the response
 * status nor the logging.
 */
package es.jalrifen.pui9.common.exceptions;

public class PuiCommonUserDuplicatedException extends AbstractPuiCommonException {

  private static final long serialVersionUID = 1L;
  public static final Integer CODE = 0xDD;

  public PuiCommonUserDuplicatedException(String user) {
    super(CODE, user);
  }

}
