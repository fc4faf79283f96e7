/*
 * Holds the two-part key of pui_subsystem_tra: a subsystem code of up to three characters plus a
 * two-character language. Because both are key columns, one subsystem can have one translation row
 * per language.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSubsystemTraPk;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.model.dto.AbstractTableDto;
import es.jalrifen.pui9.utils.PuiObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder(builderMethodName = "pkBuilder", toBuilder = false, setterPrefix = "")
@NoArgsConstructor
@AllArgsConstructor
@PuiGenerated
@Getter
@Setter
public class PuiSubsystemTraPk extends AbstractTableDto implements IPuiSubsystemTraPk {

	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "subsystem", maxlength = 3, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String subsystem;

	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "lang", maxlength = 2, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String lang;

	@Override
	@PuiGenerated
	public PuiSubsystemTraPk createPk() {
		// The key is built from this class's own pkBuilder, so the result is a key-only object
		// even when this method is called on a PuiSubsystemTra. Both subsystem and lang are ispk
		// columns, so a key with both set identifies a single translation row.
		var pk = PuiSubsystemTraPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}

}
