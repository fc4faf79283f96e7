/*
 * Joins IPuiFunctionalityPk and IPuiFunctionalityTra and adds a String subsystem column, whose
 * column and property names are both "subsystem".
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiFunctionality extends IPuiFunctionalityPk, IPuiFunctionalityTra {

	@PuiGenerated
	public final static String SUBSYSTEM_COLUMN = "subsystem";

	@PuiGenerated
	public final static String SUBSYSTEM_FIELD = "subsystem";

	@PuiGenerated
	public String getSubsystem();

	@PuiGenerated
	public void setSubsystem(String subsystem);
}
