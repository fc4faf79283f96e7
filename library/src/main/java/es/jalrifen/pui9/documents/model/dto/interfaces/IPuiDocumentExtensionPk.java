/*
 * Key contract for table DTOs identified by a text extension, with constants naming its database
 * column and Java field.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiDocumentExtensionPk extends ITableDto {

	/**
	 * Both constants hold the same text, so the column and the property share one name.
	 */
	@PuiGenerated
	public static final String EXTENSION_COLUMN = "extension";

	@PuiGenerated
	public static final String EXTENSION_FIELD = "extension";

	@PuiGenerated
	String getExtension();

	@PuiGenerated
	void setExtension(String extension);

}
