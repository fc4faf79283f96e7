/*
 * Holds the composite key of pui_profile_tra, a profile with a language code, and is the base of
 * PuiProfileTra, which adds the non-key columns. createPk builds a fresh PuiProfileTraPk and
 * passes it, with this object, to PuiObjectUtils.copyProperties. The result stays a
 * PuiProfileTraPk even when called on the subclass.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiProfileTraPk;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.model.dto.AbstractTableDto;
import es.jalrifen.pui9.utils.PuiObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The DTO of table pui_profile_tra<br>
 * Profiles
 */
@SuperBuilder(builderMethodName = "pkBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@PuiGenerated
public class PuiProfileTraPk extends AbstractTableDto implements IPuiProfileTraPk {

	@PuiGenerated
	@PuiField(ispk = true, columnname = "profile", type = ColumnType.text, nullable = false, autoincrementable = false, maxlength = 100, islang = false, isgeometry = false, issequence = false)
	private String profile;

	/**
	 * The language column holds at most two characters and, together with profile, forms the key;
	 * neither may be null.
	 */
	@PuiGenerated
	@PuiField(ispk = true, columnname = "lang", type = ColumnType.text, nullable = false, autoincrementable = false, maxlength = 2, islang = false, isgeometry = false, issequence = false)
	private String lang;

	@SuppressWarnings("unchecked")

	@Override
	@PuiGenerated
	public PuiProfileTraPk createPk() {

		PuiProfileTraPk pk = PuiProfileTraPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}
}
