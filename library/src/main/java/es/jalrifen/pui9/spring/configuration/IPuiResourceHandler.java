package es.jalrifen.pui9.spring.configuration;

import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;

/**
 * An implementation of this interface can add its own ResourceHandler and
 * ViewController configurations. By default nothing is added.
 */
public interface IPuiResourceHandler {
	/**
	 * Each hook is independent, so an implementation may override just one of them.
	 */
	default void addResourceHandler(ResourceHandlerRegistry registry) {
	}

	default void addViewControllers(ViewControllerRegistry registry) {
	}
}
