/*
 * Holds the two-column primary key of pui_profile_functionality, profile plus functionality, as a
 * data object whose accessors, constructors and pkBuilder come from Lombok. The PuiField
 * annotations describe each column to the framework, and createPk returns a separate key object of
 * this same class.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiProfileFunctionalityPk;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.model.dto.AbstractTableDto;
import es.jalrifen.pui9.utils.PuiObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The DTO of table pui_profile_functionality
 */
@SuperBuilder(builderMethodName = "pkBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@PuiGenerated
public class PuiProfileFunctionalityPk extends AbstractTableDto implements IPuiProfileFunctionalityPk {

	/**
	 * Both key columns are non-null text of at most 100 characters, and a row is keyed only by the
	 * pair.
	 */
	@PuiGenerated
	@PuiField(ispk = true, columnname = "profile", type = ColumnType.text, nullable = false, autoincrementable = false, maxlength = 100, islang = false, isgeometry = false, issequence = false)
	private String profile;

	@PuiGenerated
	@PuiField(ispk = true, columnname = "functionality", type = ColumnType.text, nullable = false, autoincrementable = false, maxlength = 100, islang = false, isgeometry = false, issequence = false)
	private String functionality;

	@SuppressWarnings("unchecked")

	@Override
	@PuiGenerated
	public PuiProfileFunctionalityPk createPk() {

		// The builder sets no field; the empty key and this object then go to
		// PuiObjectUtils.copyProperties, and a new instance is returned rather than this one.
		PuiProfileFunctionalityPk pk = PuiProfileFunctionalityPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}
}
