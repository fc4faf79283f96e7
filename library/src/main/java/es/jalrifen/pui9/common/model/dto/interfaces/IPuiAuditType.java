/*
 * Models an audit type record as its key interface plus a readable description, with name
 * constants for that attribute.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

public interface IPuiAuditType extends IPuiAuditTypePk {

	/**
	 * The column name and the property name are separate constants, though here both hold the same
	 * text.
	 */
	public static final String DESCRIPTION_COLUMN = "description";
	public static final String DESCRIPTION_FIELD = "description";

	public String getDescription();

	public void setDescription(String description);

}
