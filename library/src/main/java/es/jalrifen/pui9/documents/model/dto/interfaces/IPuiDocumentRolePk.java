/*
 * Key contract for document roles, identified by a text role name.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiDocumentRolePk extends ITableDto {

	/**
	 * Column and field constants share one value, so the database column and DTO property are both
	 * called role.
	 */
	@PuiGenerated
	public static final String ROLE_COLUMN = "role";

	@PuiGenerated
	public static final String ROLE_FIELD = "role";

	@PuiGenerated
	String getRole();

	@PuiGenerated
	void setRole(String role);

}
