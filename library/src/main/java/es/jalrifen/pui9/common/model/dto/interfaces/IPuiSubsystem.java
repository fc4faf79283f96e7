/*
 * Joins IPuiSubsystemPk and IPuiSubsystemTra without adding any members.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiSubsystem extends IPuiSubsystemPk, IPuiSubsystemTra {

}
