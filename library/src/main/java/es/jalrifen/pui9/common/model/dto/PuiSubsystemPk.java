/*
 * Holds the subsystem code, at most three characters, as the only key of pui_subsystem and as the
 * base class of PuiSubsystem.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSubsystemPk;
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
public class PuiSubsystemPk extends AbstractTableDto implements IPuiSubsystemPk {

	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "subsystem", maxlength = 3, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String subsystem;

	@Override
	@PuiGenerated
	public PuiSubsystemPk createPk() {
		// The new object comes from PuiSubsystemPk's own pkBuilder, so calling this on a
		// PuiSubsystem still returns a plain key object separate from the entity.
		// PuiObjectUtils.copyProperties receives the new key and this object before the key is
		// returned.
		var pk = PuiSubsystemPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}

}
