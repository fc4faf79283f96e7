/*
 * Declares the key of a subsystem row: a String whose column and property names are both
 * "subsystem". IPuiFunctionality uses the same names for its subsystem column.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiSubsystemPk extends ITableDto {

	@PuiGenerated
	public final static String SUBSYSTEM_COLUMN = "subsystem";

	@PuiGenerated
	public final static String SUBSYSTEM_FIELD = "subsystem";

	@PuiGenerated
	public String getSubsystem();

	@PuiGenerated
	public void setSubsystem(String subsystem);
}
