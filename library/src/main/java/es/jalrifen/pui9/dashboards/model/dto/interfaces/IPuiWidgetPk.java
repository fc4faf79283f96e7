/*
 * Exposes an Integer id through a getter and setter on a table DTO, naming its column and field.
 */
package es.jalrifen.pui9.dashboards.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
@SuppressWarnings("all")
public interface IPuiWidgetPk extends ITableDto {

	/**
	 * Column and field share the name id.
	 */
	@PuiGenerated
	String ID_COLUMN = "id";

	@PuiGenerated
	String ID_FIELD = "id";

	@PuiGenerated
	public Integer getId();

	@PuiGenerated
	public void setId(Integer id);
}
