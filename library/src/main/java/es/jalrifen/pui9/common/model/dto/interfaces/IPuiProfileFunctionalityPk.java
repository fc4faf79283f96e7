/*
 * Two-part key contract linking a profile to a functionality, where both strings together name one
 * row. The constants give each part's column and property name, which are equal here, so code that
 * builds queries or reads properties gets the same text.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a functionality granted to a profile.
 */
@PuiGenerated
public interface IPuiProfileFunctionalityPk extends ITableDto {

	@PuiGenerated
	public final static String PROFILE_COLUMN = "profile";

	@PuiGenerated
	public final static String PROFILE_FIELD = "profile";

	@PuiGenerated
	public final static String FUNCTIONALITY_COLUMN = "functionality";

	@PuiGenerated
	public final static String FUNCTIONALITY_FIELD = "functionality";

	@PuiGenerated
	public String getProfile();

	@PuiGenerated
	public void setProfile(String profile);

	@PuiGenerated
	public String getFunctionality();

	@PuiGenerated
	public void setFunctionality(String functionality);
}
