/*
 * Key contract of a profile row: one string, profile, named the same as column and as property,
 * with its getter and setter.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

/**
 * Primary key of a profile.
 */
@PuiGenerated
public interface IPuiProfilePk extends ITableDto {

	@PuiGenerated
	public final static String PROFILE_COLUMN = "profile";

	@PuiGenerated
	public final static String PROFILE_FIELD = "profile";

	@PuiGenerated
	public String getProfile();

	@PuiGenerated
	public void setProfile(String profile);
}
