/*
 * Spring MVC setup for the framework. It swaps in PuiRequestMappingHandlerMapping and passes
 * resource, view-controller and CORS registration on to the IPuiResourceHandler and
 * IPuiCorsHandler beans, if any exist. It also offers a static scan that instantiates the
 * framework's generic converters.
 */
package es.jalrifen.pui9.spring.configuration;

import es.jalrifen.pui9.data.converters.IPuiGenericConverter;
import es.jalrifen.pui9.spring.configuration.annotations.PuiSpringConfiguration;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Collectors;

import org.reflections.Reflections;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.servlet.mvc.method.pui9.PuiRequestMappingHandlerMapping;

/**
 * Joins the web layer: the request mapping handler mapping of the framework, the resource and
 * CORS handlers of the application, and the framework's generic converters.
 */
@PuiSpringConfiguration
public class PuiRootSpringConfiguration implements WebMvcRegistrations, WebMvcConfigurer {

	private static final String APP_BASE_PACKAGE = "es.jalrifen";

	/**
	 * The injection is optional: with no handler beans the field keeps its empty list, so the
	 * forEach calls below do nothing.
	 */
	@Autowired(required = false)
	private List<IPuiResourceHandler> resourceHandlers = List.of();

	@Autowired(required = false)
	private List<IPuiCorsHandler> corsHandlers = List.of();

	/**
	 * One instance of each concrete IPuiGenericConverter class of the application and the
	 * framework.
	 */
	public static List<IPuiGenericConverter> getPuiGenericConverters() {
		// Scans es.jalrifen by reflection on every call, skips interfaces and abstract classes,
		// and builds each class with its no-argument constructor. A class without one makes
		// BeanUtils throw, and each call yields fresh instances.
		return new Reflections(APP_BASE_PACKAGE).getSubTypesOf(IPuiGenericConverter.class).stream()
				.filter(c -> !c.isInterface() && !Modifier.isAbstract(c.getModifiers()))
				.map(BeanUtils::instantiateClass).collect(Collectors.toList());
	}

	@Override
	public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
		// Returns a new instance, which Spring Boot uses in place of its default request mapping
		// handler mapping.
		return new PuiRequestMappingHandlerMapping();
	}

	@Override
	public void addResourceHandlers(ResourceHandlerRegistry registry) {
		resourceHandlers.forEach(handler -> handler.addResourceHandler(registry));
	}

	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
		// The same resource handlers register both the resources and the view controllers.
		resourceHandlers.forEach(handler -> handler.addViewControllers(registry));
	}

	@Override
	public void addCorsMappings(CorsRegistry registry) {
		corsHandlers.forEach(handler -> handler.addCorsMapping(registry));
	}

}
