/*
 * Describes one row of the pui_session table. The uuid key is inherited from PuiSessionPk, and
 * this class adds the user, the creation, expiration and last-use instants, a persistent flag and
 * the token text. Lombok generates getters, setters, a public no-argument constructor and a
 * builder that also accepts the inherited uuid, so callers fill a session either through builder()
 * or through setters. Each field's PuiField annotation gives the framework its column name, type,
 * nullability and length.
 */
package es.jalrifen.pui9.common.model.dto;

import es.jalrifen.pui9.annotations.PuiEntity;
import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSession;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.enums.GeometryType;

import java.time.Instant;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The all-arguments constructor is private, so outside code creates instances through builder() or
 * the no-argument constructor. toBuilder is off, so an existing session cannot be turned back into
 * a builder.
 */
@SuperBuilder(toBuilder = false, setterPrefix = "")
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@PuiGenerated
@Getter
@Setter
@PuiEntity(tablename = "pui_session")
@SuppressWarnings("serial")
public class PuiSession extends PuiSessionPk implements IPuiSession {

	@PuiField(type = ColumnType.text, nullable = false, ispk = false, columnname = "usr", maxlength = 100, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private String usr;

	@PuiField(type = ColumnType.datetime, nullable = false, ispk = false, columnname = "created", maxlength = -1, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private Instant created;

	@PuiField(type = ColumnType.datetime, nullable = false, ispk = false, columnname = "expiration", maxlength = -1, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private Instant expiration;

	/**
	 * Builder.Default makes builder() start this at 0 when persistent is not set, so a built
	 * session has a value for this non-nullable column.
	 */
	@PuiField(type = ColumnType.numeric, nullable = false, ispk = false, columnname = "persistent", maxlength = -1, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	@Builder.Default
	private Integer persistent = 0;

	@PuiField(type = ColumnType.datetime, nullable = false, ispk = false, columnname = "lastuse", maxlength = -1, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private Instant lastuse;

	/**
	 * Declared with Integer.MAX_VALUE as its maximum length, unlike the 100-character cap on usr.
	 */
	@PuiField(type = ColumnType.text, nullable = false, ispk = false, columnname = "jwt", maxlength = Integer.MAX_VALUE, islang = false, autoincrementable = false, isgeometry = false, geometrytype = GeometryType.NONE, issequence = false)
	@PuiGenerated
	private String jwt;

}
