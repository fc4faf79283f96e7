/*
 * Describes one row of pui_subsystem_tra, the translation table that PuiSubsystem names. The
 * subsystem and lang key come from PuiSubsystemTraPk, and this class adds the translated name and
 * its language status.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiEntity;
import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSubsystemTra;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.enums.GeometryType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = false, setterPrefix = "")
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@PuiGenerated
@Getter
@Setter
@PuiEntity(tablename = "pui_subsystem_tra")
@SuppressWarnings("serial")
public class PuiSubsystemTra extends PuiSubsystemTraPk implements IPuiSubsystemTra {

	/**
	 * The matching field in PuiSubsystem is flagged islang = true, but this one is flagged islang
	 * = false because here it is a plain column of the translation table. The builder defaults it
	 * to 0.
	 */
	@PuiField(type = ColumnType.numeric, nullable = false, ispk = false, columnname = "lang_status", maxlength = -1, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	@Builder.Default
	private Integer langstatus = 0;

	@PuiField(type = ColumnType.text, nullable = false, ispk = false, columnname = "name", maxlength = 200, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private String name;

}
