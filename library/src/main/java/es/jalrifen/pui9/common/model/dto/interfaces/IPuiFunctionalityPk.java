/*
 * Key contract of a functionality row: one string key, with the column and property names kept as
 * constants (both "functionality") beside its accessors.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a functionality.
 */
@PuiGenerated
public interface IPuiFunctionalityPk extends ITableDto {

	@PuiGenerated
	public final static String FUNCTIONALITY_COLUMN = "functionality";

	@PuiGenerated
	public final static String FUNCTIONALITY_FIELD = "functionality";

	@PuiGenerated
	public String getFunctionality();

	@PuiGenerated
	public void setFunctionality(String functionality);
}
