package es.jalrifen.pui9.model.dto;

import es.jalrifen.pui9.model.dto.interfaces.IDto;

import java.util.Arrays;
import java.util.Set;

import org.reflections.Reflections;

/**
 * The DTO classes of the application and the framework.
 */
public class DtoRegistry {

	private static final String APP_BASE_PACKAGE = "es.jalrifen";

	private static Set<Class<? extends IDto>> dtoClasses;

	private DtoRegistry() {
	}

	/**
	 * @return the DTO class whose own implements clause names the interface, or null when there is
	 *         none
	 */
	public static Class<? extends IDto> getDtoImplementation(Class<? extends IDto> dtoInterface) {
		if (dtoClasses == null) {
			// The scan of the package tree runs on first use, and its result is kept for all later
			// calls.
			dtoClasses = new Reflections(APP_BASE_PACKAGE).getSubTypesOf(IDto.class);
		}
		// Only interfaces a class names itself count, so a class that inherits the interface is
		// not matched. With several matches, the one returned depends on set order.
		return dtoClasses.stream().filter(c -> !c.isInterface())
				.filter(c -> Arrays.asList(c.getInterfaces()).contains(dtoInterface)).findFirst().orElse(null);
	}

}
