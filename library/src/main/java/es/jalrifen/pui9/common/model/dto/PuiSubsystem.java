/*
 * Describes a subsystem row of pui_subsystem together with one language's translation. The
 * subsystem code is inherited from PuiSubsystemPk. The lang, langstatus and name fields are all
 * marked islang, and they mirror the columns of the pui_subsystem_tra table named in PuiEntity,
 * whose rows PuiSubsystemTra keys by subsystem and lang.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiEntity;
import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSubsystem;
import es.jalrifen.pui9.enums.ColumnType;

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
@PuiEntity(tablename = "pui_subsystem", tabletranslationname = "pui_subsystem_tra")
@SuppressWarnings("serial")
public class PuiSubsystem extends PuiSubsystemPk implements IPuiSubsystem {

	/**
	 * Two characters at most, the same length as the lang key column of PuiSubsystemTraPk.
	 */
	@PuiField(type = ColumnType.text, nullable = false, ispk = false, columnname = "lang", maxlength = 2, islang = true, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String lang;

	/**
	 * Builder.Default gives langstatus the value 0 when a builder() call leaves it unset.
	 */
	@PuiField(type = ColumnType.numeric, nullable = false, ispk = false, columnname = "lang_status", maxlength = -1, islang = true, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	@Builder.Default
	private Integer langstatus = 0;

	@PuiField(type = ColumnType.text, nullable = false, ispk = false, columnname = "name", maxlength = 200, islang = true, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String name;

}
