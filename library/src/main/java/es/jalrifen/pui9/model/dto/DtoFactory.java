package es.jalrifen.pui9.model.dto;

import es.jalrifen.pui9.model.dto.interfaces.IDto;

/**
 * Finds the DTO class of a DTO interface by the layout of the model: the class of
 * <code>...dto.interfaces.IName</code> is <code>...dto.Name</code>.
 */
public class DtoFactory {

	private static final String INTERFACES_PACKAGE = ".interfaces";
	private static final String INTERFACE_PREFIX = "I";

	private DtoFactory() {
	}

	/**
	 * @return the DTO class, or null when the interface has none
	 */
	public static Class<? extends IDto> getClassFromInterface(Class<? extends IDto> dtoInterface) {
		String packageName = dtoInterface.getPackageName();
		String simpleName = dtoInterface.getSimpleName();
		if (!packageName.endsWith(INTERFACES_PACKAGE) || !simpleName.startsWith(INTERFACE_PREFIX)) {
			return null;
		}

		// For example, a.dto.interfaces.IUser gives a.dto.User. An interface named just "I" gives
		// a name ending in ".", which is never found.
		String className = packageName.substring(0, packageName.length() - INTERFACES_PACKAGE.length()) + "."
				+ simpleName.substring(INTERFACE_PREFIX.length());
		try {
			// The class is loaded but not initialized, through the interface's loader.
			Class<?> clazz = Class.forName(className, false, dtoInterface.getClassLoader());
			// A class with the right name that does not implement the interface gives null rather
			// than a ClassCastException.
			return dtoInterface.isAssignableFrom(clazz) ? clazz.asSubclass(dtoInterface) : null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

}
