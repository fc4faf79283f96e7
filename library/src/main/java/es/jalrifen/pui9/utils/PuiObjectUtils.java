package es.jalrifen.pui9.utils;

import org.springframework.beans.BeanUtils;

public class PuiObjectUtils {

	private PuiObjectUtils() {
	}

	/**
	 * Copies into dest each property of dest that orig has too.
	 */
	public static void copyProperties(Object dest, Object orig) {
		// The order is swapped here, because Spring's copyProperties takes the source first.
		BeanUtils.copyProperties(orig, dest);
	}

}
