/*
 * Document role contract combining the key and translation interfaces.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiDocumentRole extends IPuiDocumentRolePk, IPuiDocumentRoleTra {

	/**
	 * Interface constants are implicitly public static final.
	 */
	String DEFAULT_ROLE = "attachment";

}
