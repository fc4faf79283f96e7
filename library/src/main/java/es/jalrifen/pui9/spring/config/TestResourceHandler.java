/*
 * Registers a static resource mapping so that a request for /wsTest.html is answered with the file
 * of that name from the pui9 folder on the classpath.
 */
package es.jalrifen.pui9.spring.config;

import es.jalrifen.pui9.spring.configuration.IPuiResourceHandler;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;

@Component
public class TestResourceHandler implements IPuiResourceHandler {

	@Override
	public void addResourceHandler(ResourceHandlerRegistry resourceHandlerRegistry) {
		resourceHandlerRegistry.addResourceHandler("/wsTest.html").addResourceLocations("classpath:/pui9/");
	}

}
