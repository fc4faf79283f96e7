package es.jalrifen.pui9.model.dto.interfaces;

/**
 * The DTO of a table, which can give its primary key.
 */
public interface ITableDto extends IDto {

	/**
	 * @return a new key object holding only the key fields of this DTO
	 */
	<T extends ITableDto> T createPk();

}
