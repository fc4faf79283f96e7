/*
 * Key contract for documents, identified by an Integer id, with constants naming its column and
 * field.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiDocumentPk extends ITableDto {

	@PuiGenerated
	public static final String ID_COLUMN = "id";

	@PuiGenerated
	public static final String ID_FIELD = "id";

	/**
	 * Boxed Integer rather than int, so an id can be null.
	 */
	@PuiGenerated
	Integer getId();

	@PuiGenerated
	void setId(Integer id);

}
