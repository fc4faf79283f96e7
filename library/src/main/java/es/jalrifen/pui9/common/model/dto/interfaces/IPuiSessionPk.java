/*
 * Key contract of a session row: one string, uuid, named the same as column and as property, with
 * its getter and setter.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a session.
 */
@PuiGenerated
public interface IPuiSessionPk extends ITableDto {

	@PuiGenerated
	public final static String UUID_COLUMN = "uuid";

	@PuiGenerated
	public final static String UUID_FIELD = "uuid";

	@PuiGenerated
	public String getUuid();

	@PuiGenerated
	public void setUuid(String uuid);
}
