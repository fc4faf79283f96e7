/*
 * Defines the key of an audit type table record as a single string type, with matching column and
 * field name constants.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

public interface IPuiAuditTypePk extends ITableDto {

	public final static String TYPE_COLUMN = "type";
	public final static String TYPE_FIELD = "type";

	public String getType();

	public void setType(String type);

}
