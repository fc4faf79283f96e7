/*
 * Extends table DTOs with a JTS geometry and its geometry column name.
 */
package es.jalrifen.pui9.geo.dto.interfaces;

import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

import io.swagger.annotations.ApiModelProperty;

import org.locationtech.jts.geom.Geometry;

public interface IGeoDto extends ITableDto {

	/**
	 * Both accessors are hidden from generated Swagger models.
	 */
	@ApiModelProperty(hidden = true)
	public String getGeometryColumnName();

	@ApiModelProperty(hidden = true)
	public Geometry getJtsGeometry();

}
