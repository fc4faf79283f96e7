package es.jalrifen.pui9.enums;

/**
 * The kinds of database column of a DTO field.
 */
public enum ColumnType {

	text, numeric, datetime;

}
