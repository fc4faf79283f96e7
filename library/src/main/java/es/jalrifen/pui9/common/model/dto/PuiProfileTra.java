/*
 * Extends the pui_profile_tra key with the translated row data, a language status and a name, and
 * is bound to that table through PuiEntity. Instances come from the public no-argument constructor
 * or the builder, since the all-arguments constructor is private. The explicit accessors implement
 * IPuiProfileTra. Calling the inherited createPk on this class still yields a plain
 * PuiProfileTraPk, because it builds through PuiProfileTraPk.pkBuilder.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiEntity;
import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiProfileTra;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.enums.GeometryType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The DTO of table pui_profile_tra<br>
 * Profiles
 */
@SuperBuilder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor
@Getter
@Setter
@PuiGenerated
@PuiEntity(tablename = "pui_profile_tra")
public class PuiProfileTra extends PuiProfileTraPk implements IPuiProfileTra {

	/**
	 * Builder.Default makes a builder that never sets langstatus give 0 instead of null, which
	 * fits the non-null column.
	 */
	@PuiGenerated
	@PuiField(columnname = "lang_status", ispk = false, type = ColumnType.numeric, nullable = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, maxlength = -1, islang = false, issequence = false)
	@Builder.Default
	private Integer langstatus = 0;

	@PuiGenerated
	@PuiField(columnname = "name", ispk = false, type = ColumnType.text, nullable = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, maxlength = 200, islang = false, issequence = false)
	private String name;

	@Override
	public Integer getLangstatus() {

		return langstatus;
	}

	@Override
	public String getName() {

		return name;
	}

	@Override
	public void setLangstatus(Integer langstatus) {

		this.langstatus = langstatus;
	}

	@Override
	public void setName(String name) {

		this.name = name;
	}
}
