/*
 * Adds no members beyond those it inherits from IPuiProfileFunctionalityPk.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiProfileFunctionality extends IPuiProfileFunctionalityPk {

}
