package es.jalrifen.pui9.spring.config;

import es.jalrifen.pui9.spring.configuration.IPuiResourceHandler;

import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;

public class TestResourceHandler implements IPuiResourceHandler {

	@Override
	public void addResourceHandler(ResourceHandlerRegistry resourceHandlerRegistry) {
		resourceHandlerRegistry.addResourceHandler("wsTest.html").addResourceLocations("classpath:wsTest.html");
	}

}
