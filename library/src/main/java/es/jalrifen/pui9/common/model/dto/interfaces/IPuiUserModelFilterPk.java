/*
 * Declares the key of a user-model-filter row: an Integer id whose column and property names are
 * both "id", with its getter and setter.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiUserModelFilterPk extends ITableDto {

	@PuiGenerated
	public final static String ID_COLUMN = "id";

	@PuiGenerated
	public final static String ID_FIELD = "id";

	@PuiGenerated
	public Integer getId();

	@PuiGenerated
	public void setId(Integer id);
}
