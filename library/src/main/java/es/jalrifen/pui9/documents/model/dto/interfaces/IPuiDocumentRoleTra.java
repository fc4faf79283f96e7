/*
 * Contract of a document role's translation row, holding its language status and name. It extends
 * ITableDto directly rather than a key interface. Column and property names differ only for the
 * status, lang_status against langstatus.
 */
package es.jalrifen.pui9.documents.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Translation of a document role into one language.
 */
@PuiGenerated
public interface IPuiDocumentRoleTra extends ITableDto {

	@PuiGenerated
	public final static String LANG_STATUS_COLUMN = "lang_status";

	@PuiGenerated
	public final static String LANG_STATUS_FIELD = "langstatus";

	@PuiGenerated
	public final static String NAME_COLUMN = "name";

	@PuiGenerated
	public final static String NAME_FIELD = "name";

	@PuiGenerated
	public Integer getLangstatus();

	@PuiGenerated
	public void setLangstatus(Integer langstatus);

	@PuiGenerated
	public String getName();

	@PuiGenerated
	public void setName(String name);
}
