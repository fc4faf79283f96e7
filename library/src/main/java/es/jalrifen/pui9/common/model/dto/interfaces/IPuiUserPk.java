/*
 * Declares the key of a user row: a String usr whose column and property names are both "usr",
 * with its getter and setter.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiUserPk extends ITableDto {

	@PuiGenerated
	public final static String USR_COLUMN = "usr";

	@PuiGenerated
	public final static String USR_FIELD = "usr";

	@PuiGenerated
	public String getUsr();

	@PuiGenerated
	public void setUsr(String usr);
}
