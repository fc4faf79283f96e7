/*
 * Defines the key of an alert configuration row as a single Integer id, read and written through
 * getId and setId.
 */
package es.jalrifen.pui9.alerts.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of an alert configuration
 */
@PuiGenerated
public interface IPuiAlertConfigurationPk extends ITableDto {

	@PuiGenerated
	String ID_COLUMN = "id";

	@PuiGenerated
	String ID_FIELD = "id";

	@PuiGenerated
	Integer getId();

	@PuiGenerated
	void setId(Integer id);

}
