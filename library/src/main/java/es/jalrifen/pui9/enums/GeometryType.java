package es.jalrifen.pui9.enums;

/**
 * The geometry of a DTO field; NONE for a field that is no geometry.
 */
public enum GeometryType {

	/**
	 * The only value, and the default of PuiField's geometrytype.
	 */
	NONE;

}
