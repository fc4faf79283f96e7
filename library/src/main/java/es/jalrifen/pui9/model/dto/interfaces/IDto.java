package es.jalrifen.pui9.model.dto.interfaces;

import java.io.Serializable;

/**
 * Every DTO of the model.
 */
public interface IDto extends Serializable {

}
