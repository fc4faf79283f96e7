/*
 * Maps the pui_document_model_extension table to an entity class with no members of its own; all
 * its fields come from the key class it extends.
 */
package es.jalrifen.pui9.documents.model.dto;

import es.jalrifen.pui9.annotations.PuiEntity;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.documents.model.dto.interfaces.IPuiDocumentModelExtension;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@PuiEntity(tablename = "pui_document_model_extension")
@PuiGenerated
@SuperBuilder
@NoArgsConstructor
public class PuiDocumentModelExtension extends PuiDocumentModelExtensionPk implements IPuiDocumentModelExtension {

}
