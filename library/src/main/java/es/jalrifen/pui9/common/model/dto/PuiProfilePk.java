/*
 * Holds the single-column primary key of pui_profile, the profile, with Lombok-generated
 * accessors, constructors and a builder reached through pkBuilder. createPk returns a new
 * PuiProfilePk instead of this object, so callers get a key that is a different instance from the
 * one they started with.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiProfilePk;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.model.dto.AbstractTableDto;
import es.jalrifen.pui9.utils.PuiObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The DTO of table pui_profile<br>
 * Profiles
 */
@SuperBuilder(builderMethodName = "pkBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@PuiGenerated
public class PuiProfilePk extends AbstractTableDto implements IPuiProfilePk {

	@PuiGenerated
	@PuiField(ispk = true, columnname = "profile", type = ColumnType.text, nullable = false, autoincrementable = false, maxlength = 100, islang = false, isgeometry = false, issequence = false)
	private String profile;

	@SuppressWarnings("unchecked")

	@Override
	@PuiGenerated
	public PuiProfilePk createPk() {

		// The builder sets no field, so profile stays null until the copy step below.
		PuiProfilePk pk = PuiProfilePk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}
}
