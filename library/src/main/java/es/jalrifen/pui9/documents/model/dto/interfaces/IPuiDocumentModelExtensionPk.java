/*
 * Two-part key contract of a file extension allowed for a document model: model plus extension
 * name one row. Each part's column constant equals its property constant, and each part has a
 * getter and a setter.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a file extension allowed for the documents of a model.
 */
@PuiGenerated
public interface IPuiDocumentModelExtensionPk extends ITableDto {

	@PuiGenerated
	public final static String MODEL_COLUMN = "model";

	@PuiGenerated
	public final static String MODEL_FIELD = "model";

	@PuiGenerated
	public final static String EXTENSION_COLUMN = "extension";

	@PuiGenerated
	public final static String EXTENSION_FIELD = "extension";

	@PuiGenerated
	public String getModel();

	@PuiGenerated
	public void setModel(String model);

	@PuiGenerated
	public String getExtension();

	@PuiGenerated
	public void setExtension(String extension);
}
