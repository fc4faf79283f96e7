package es.jalrifen.pui9.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A language, by its ISO code.
 */
@Getter
@AllArgsConstructor
public class PuiLanguage implements IPuiObject {

	/**
	 * The version stays fixed so serialized languages still read back while the fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String isocode;

}
