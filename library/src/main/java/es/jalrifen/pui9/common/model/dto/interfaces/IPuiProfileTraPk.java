/*
 * Two-part key contract of a profile translation: a profile plus a language name one row. The
 * constants name each part as column and as property, and IPuiProfileTra extends this interface to
 * add status and name.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a profile translation: one per profile and language.
 */
@PuiGenerated
public interface IPuiProfileTraPk extends ITableDto {

	@PuiGenerated
	public final static String PROFILE_COLUMN = "profile";

	@PuiGenerated
	public final static String PROFILE_FIELD = "profile";

	@PuiGenerated
	public final static String LANG_COLUMN = "lang";

	@PuiGenerated
	public final static String LANG_FIELD = "lang";

	@PuiGenerated
	public String getProfile();

	@PuiGenerated
	public void setProfile(String profile);

	@PuiGenerated
	public String getLang();

	@PuiGenerated
	public void setLang(String lang);
}
