/*
 * Two-part key contract of a subsystem translation: a subsystem plus a language name one row. The
 * constants name each part as column and as property, and IPuiSubsystemTra extends this interface
 * to add status and name.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a subsystem translation: one per subsystem and language.
 */
@PuiGenerated
public interface IPuiSubsystemTraPk extends ITableDto {

	@PuiGenerated
	public final static String SUBSYSTEM_COLUMN = "subsystem";

	@PuiGenerated
	public final static String SUBSYSTEM_FIELD = "subsystem";

	@PuiGenerated
	public final static String LANG_COLUMN = "lang";

	@PuiGenerated
	public final static String LANG_FIELD = "lang";

	@PuiGenerated
	public String getSubsystem();

	@PuiGenerated
	public void setSubsystem(String subsystem);

	@PuiGenerated
	public String getLang();

	@PuiGenerated
	public void setLang(String lang);
}
