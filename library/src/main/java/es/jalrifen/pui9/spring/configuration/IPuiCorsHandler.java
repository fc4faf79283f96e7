package es.jalrifen.pui9.spring.configuration;

import org.springframework.web.servlet.config.annotation.CorsRegistry;

/**
 * An implementation of this interface can provide its own CORS configuration.
 * By default nothing is added.
 */
public interface IPuiCorsHandler {
	/**
	 * Implementations override this to add mappings to the given registry; the default leaves it
	 * unchanged.
	 */
	default void addCorsMapping(CorsRegistry registry) {
	}
}
