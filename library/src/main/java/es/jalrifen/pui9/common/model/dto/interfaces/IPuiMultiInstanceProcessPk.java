/*
 * Declares the key of a multi-instance-process row. Unlike the Integer ids of the sibling key
 * interfaces, this id is a String whose column and property names are both "id".
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiMultiInstanceProcessPk extends ITableDto {

	@PuiGenerated
	public final static String ID_COLUMN = "id";

	@PuiGenerated
	public final static String ID_FIELD = "id";

	@PuiGenerated
	public String getId();

	@PuiGenerated
	public void setId(String id);
}
