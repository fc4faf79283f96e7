/*
 * Holds only the uuid primary key of pui_session and is the base class of PuiSession, so a
 * key-only object can be taken from a full row.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSessionPk;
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
public class PuiSessionPk extends AbstractTableDto implements IPuiSessionPk {

	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "uuid", maxlength = 100, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String uuid;

	@Override
	@PuiGenerated
	public PuiSessionPk createPk() {
		// pkBuilder builds a bare PuiSessionPk, so the result is a separate key-only object even
		// when this method is called on a PuiSession. copyProperties receives the new key and this
		// object, and the key is then returned.
		var pk = PuiSessionPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}

}
