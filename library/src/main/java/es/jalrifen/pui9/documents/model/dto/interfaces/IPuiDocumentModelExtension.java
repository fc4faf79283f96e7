/*
 * Row contract for document model extensions, adding nothing beyond its key interface.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiDocumentModelExtension extends IPuiDocumentModelExtensionPk {

}
