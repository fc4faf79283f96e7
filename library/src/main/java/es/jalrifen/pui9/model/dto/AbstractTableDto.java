package es.jalrifen.pui9.model.dto;

import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * The base of the DTOs of tables.
 */
@SuperBuilder
@NoArgsConstructor
@SuppressWarnings("serial")
public abstract class AbstractTableDto implements ITableDto {

}
