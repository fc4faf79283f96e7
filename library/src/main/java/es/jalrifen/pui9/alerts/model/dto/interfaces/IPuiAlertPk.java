/*
 * Applies the same single-key contract to alerts: one Integer id, with both its column and field
 * constants set to "id".
 */
package es.jalrifen.pui9.alerts.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of an alert
 */
@PuiGenerated
public interface IPuiAlertPk extends ITableDto {

	@PuiGenerated
	String ID_COLUMN = "id";

	@PuiGenerated
	String ID_FIELD = "id";

	@PuiGenerated
	Integer getId();

	@PuiGenerated
	void setId(Integer id);

}
