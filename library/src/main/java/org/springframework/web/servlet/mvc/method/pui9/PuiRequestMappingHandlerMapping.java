/*
 * Extends Spring's request-mapping handler so that it drops some endpoints and records extra
 * metadata about the rest. Before Spring scans handlers, it collects the pui9 superclasses of
 * application controllers marked @Primary, so that the superclass mappings are skipped.
 * getMappingForMethod then removes methods marked PuiRemoveMapping, and common-controller methods
 * named after an action that the bean disallows. registerHandlerMethod records the paths, the
 * functionality per controller and URL, and the endpoints that need a session through static
 * PuiMappingsInfo calls. The query methods at the end read that data back.
 */
package org.springframework.web.servlet.mvc.method.pui9;

import es.jalrifen.pui9.annotations.PuiFunctionality;
import es.jalrifen.pui9.annotations.PuiNoSessionRequired;
import es.jalrifen.pui9.annotations.PuiRemoveMapping;
import es.jalrifen.pui9.components.PuiApplicationContext;
import es.jalrifen.pui9.controller.IPuiCommonController;
import es.jalrifen.pui9.mvc.configuration.IPuiRequestMappingHandlerMapping;
import es.jalrifen.pui9.mvc.configuration.PuiControllersInfo;
import es.jalrifen.pui9.mvc.configuration.PuiMappingsInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.reflections.Reflections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerMethodMappingNamingStrategy;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;

public class PuiRequestMappingHandlerMapping
		extends org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping
		implements IPuiRequestMappingHandlerMapping {

	private static final String APP_BASE_PACKAGE = "es.jalrifen";
	private static final String PUI9_BASE_PACKAGE = "es.jalrifen.pui9";

	@Autowired
	private PuiApplicationContext puiApplicationContext;

	/**
	 * Must be filled before super.afterPropertiesSet, because Spring's handler detection calls
	 * getMappingForMethod, which reads this set.
	 */
	private Set<Class<?>> overrideControllers;

	@Override
	public void afterPropertiesSet() {
		// The order matters: if the super call came first, getMappingForMethod would meet a null
		// set.
		fillOverridedControllers();
		super.afterPropertiesSet();
	}

	private void fillOverridedControllers() {
		Reflections ref = new Reflections(APP_BASE_PACKAGE);
		Set<Class<?>> primaryClasses = ref.getTypesAnnotatedWith(Primary.class);
		Set<Class<?>> controllerClasses = ref.getTypesAnnotatedWith(Controller.class);
		// For example, a class annotated both @Primary and @Controller that extends a controller
		// in the pui9 package adds that superclass here. The superclass's own mappings are then
		// dropped, while the subclass keeps its mappings.
		overrideControllers = primaryClasses.stream() // all primary classes
				.filter(controllerClasses::contains) // that are controllers
				.filter(c -> c.getSuperclass() != null
						&& c.getSuperclass().getPackageName().startsWith(PUI9_BASE_PACKAGE)) // and whose superclass
																								// is in the pui9 package
				.map(Class::getSuperclass) // then get superclass
				.collect(Collectors.toSet());

	}

	@Override
	protected RequestMappingInfo getMappingForMethod(Method method, Class<?> handlerType) {
		RequestMappingInfo info = super.getMappingForMethod(method, handlerType);

		// A null mapping means Spring found no request mapping, so there is nothing to filter.
		if (info == null) {
			return info;
		}

		// This matches the exact handler type only, so inherited methods still register under the
		// overriding subclass.
		if (overrideControllers.contains(handlerType)) {
			return null;
		}

		if (method.isAnnotationPresent(PuiRemoveMapping.class)) {
			return null;
		}

		// Controllers that are not common controllers keep every mapping unchanged.
		if (!IPuiCommonController.class.isAssignableFrom(handlerType)) {
			return info;
		}

		// The bean is fetched so that its allowX flags decide whether each standard action gets
		// exposed.
		IPuiCommonController beanController = (IPuiCommonController) puiApplicationContext.getBean(handlerType);

		// The match is on method name, ignoring case: a method named listFromTable maps to
		// LISTFROMTABLE. Methods with any other name keep their mapping.
		PuiCommonActionEnum action = PuiCommonActionEnum.getByName(method.getName());
		if (action == null) {
			return info;
		}

		boolean allowAction = false;
		switch (action) {
		case GET:
			allowAction = beanController.allowGet();
			break;

		case TEMPLATE:
			allowAction = beanController.allowTemplate();
			break;

		case INSERT:
			allowAction = beanController.allowInsert();
			break;

		case UPDATE:
			allowAction = beanController.allowUpdate();
			break;

		case PATCH:
			allowAction = beanController.allowPatch();
			break;

		case DELETE:
			allowAction = beanController.allowDelete();
			break;

		case LIST:
			allowAction = beanController.allowList();
			break;

		case LISTFROMTABLE:
			allowAction = beanController.allowListFromTable();
			break;

		case EXPORT:
			allowAction = beanController.allowExport();
			break;

		default:
			break;
		}

		// A disallowed action returns null, so Spring never registers that endpoint.
		return allowAction ? info : null;

	}

	@Override
	protected void registerHandlerMethod(Object handler, Method method, RequestMappingInfo mapping) {
		// Spring's own registration always happens first; the steps below only feed
		// PuiMappingsInfo.
		super.registerHandlerMethod(handler, method, mapping);

		// Handlers declared in Spring or springdoc packages get no pui9 metadata.
		if (isKnownSpringRequest(method)) {
			return;
		}

		HandlerMethodMappingNamingStrategy<RequestMappingInfo> namingStrategy = getNamingStrategy();
		if (namingStrategy == null) {
			return;
		}

		// The handler may arrive as a bean name; it is resolved to the instance before the
		// HandlerMethod is built.
		if (handler instanceof String hs) {
			handler = puiApplicationContext.getBean(hs);
		}

		// first create HandlerMethod instance
		HandlerMethod hm = createHandlerMethod(handler, method);
		// then register path
		registerPaths(hm, mapping);
		// then register functionality/url info
		registerFunctionality(handler, hm, mapping);
		// then register secured endpoint
		registerSecuredMethod(hm, mapping);
	}

	/**
	 * Lets a controller bean be added at runtime through the same detection path, so the filtering
	 * and registration above apply to it too.
	 */
	public void registerNewController(Object handler) {
		detectHandlerMethods(handler);
	}

	private void registerPaths(HandlerMethod handlerMethod, RequestMappingInfo mapping) {
		if (mapping.getPatternValues().isEmpty()) {
			return;
		}

		mapping.getPatternValues().forEach(p -> PuiMappingsInfo.registerPathMethod(p, handlerMethod));
	}

	private void registerFunctionality(Object handler, HandlerMethod handlerMethod, RequestMappingInfo mapping) {
		// Only the first pattern decides the controller name and endpoint.
		String path = mapping.getPatternValues().iterator().next();
		if (ObjectUtils.isEmpty(path)) {
			return;
		}

		// Empty tokens are dropped, so "/user/{id}/detail" splits into user, {id} and detail.
		String[] parts = StringUtils.split(path, "/");
		if (parts.length == 0) {
			return;
		}

		String controller = parts[0];

		// the endpoint is the last part without a path variable
		String endpoint = null;
		// The loop walks back from the last part and skips parts holding "{". For user, list,
		// {id}: first endpoint becomes {id}, then list, and the loop stops. If every part has a
		// brace, the loop ends on parts[0].
		for (int i = parts.length; i > 0 && (endpoint == null || endpoint.contains("{")); endpoint = parts[i - 1], i--)
			;

		PuiMappingsInfo.getControllerInfo(controller).addUrl(endpoint, path);

		PuiFunctionality funcAnn = handlerMethod.getMethod().getAnnotation(PuiFunctionality.class);
		if (funcAnn == null) {
			return;
		}

		// The first method registered under a functionality id wins; later methods with the same
		// id get no method functionality.
		if (PuiMappingsInfo.getControllerInfo(controller).existFunctionality(funcAnn.id())) {
			return;
		}

		// The annotation value is first tried as the name of a no-argument method, searched up the
		// class chain, private ones included.
		String val = funcAnn.value();
		String functionality = null;
		Class<?> controllerClass = handlerMethod.getMethod().getDeclaringClass();
		Method funcMethod = null;
		do {
			try {
				funcMethod = controllerClass.getDeclaredMethod(val);
			} catch (NoSuchMethodException | NullPointerException | SecurityException e) {
			}
		} while (funcMethod == null && (controllerClass = controllerClass.getSuperclass()) != null);

		if (funcMethod != null) {
			try {
				Object controllerObj;
				if (handler instanceof String hs) {
					controllerObj = puiApplicationContext.getBean(hs);
				} else {
					controllerObj = handler;
				}

				// Access is opened only for the call and restored afterwards if it was closed.
				boolean wasAccessible = funcMethod.canAccess(controllerObj);
				if (!wasAccessible) {
					funcMethod.setAccessible(true);
				}
				functionality = (String) funcMethod.invoke(controllerObj);
				// A null result becomes an empty string, so it does not fall back to the
				// annotation value below.
				if (functionality == null) {
					functionality = "";
				}
				if (!wasAccessible) {
					funcMethod.setAccessible(false);
				}
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				// A failing call is logged and the annotation value is used instead.
				logger.error(e.getMessage(), e);
			}
		}

		if (functionality == null) {
			// no method found or it failed: use the annotation value
			functionality = val;
		}

		PuiMappingsInfo.registerMethodFunctionality(handlerMethod, functionality);
		PuiMappingsInfo.getControllerInfo(controller).addFunctionality(funcAnn.id(), functionality);
	}

	private void registerSecuredMethod(HandlerMethod handlerMethod, RequestMappingInfo mapping) {
		// A method-level annotation is checked first, then the declaring class and each of its
		// superclasses.
		java.lang.annotation.Annotation annotation = handlerMethod.getMethod()
				.getAnnotation(PuiNoSessionRequired.class);

		boolean annotationExists = annotation != null;
		if (!annotationExists) {
			for (Class<?> clazz = handlerMethod.getMethod().getDeclaringClass(); clazz != null; clazz = clazz
					.getSuperclass()) {
				annotation = clazz.getAnnotation(PuiNoSessionRequired.class);
				if (annotation != null) {
					annotationExists = true;
					break;
				}
			}
		}

		if (!annotationExists) {
			// Only endpoints without PuiNoSessionRequired are recorded, and
			// isWebServiceSessionRequired later reads that record.
			mapping.getPatternValues().forEach(p -> PuiMappingsInfo.registerSecuredEndpoint(p, handlerMethod));
		}
	}

	private boolean isKnownSpringRequest(Method method) {
		return method.getDeclaringClass().getName().startsWith("org.springframework")
				|| method.getDeclaringClass().getName().startsWith("org.springdoc");
	}

	@Override
	public Map<String, PuiControllersInfo> getUrlsAndFunctionalitiesByController() {
		return PuiMappingsInfo.getControllersInfo();
	}

	@Override
	public boolean isWebServiceSecured(Object handlerObject) {
		if (!(handlerObject instanceof HandlerMethod hm)) {
			return false;
		}
		PuiFunctionality funcAnn = hm.getMethodAnnotation(PuiFunctionality.class);
		// An endpoint counts as secured only when it has PuiFunctionality and the annotation's
		// check flag is true.
		return funcAnn != null && funcAnn.check();
	}

	@Override
	public boolean isWebServiceSessionRequired(Object handlerObject) {
		// Non-HandlerMethod handlers never require a session.
		return handlerObject instanceof HandlerMethod hm && PuiMappingsInfo.isSecuredMethod(hm);
	}

	@Override
	public String getWebServiceFunctionality(Object handlerMethod) {
		// Returns the value stored by registerFunctionality; the value is an empty string when the
		// functionality method returned null.
		return handlerMethod instanceof HandlerMethod hm ? PuiMappingsInfo.getMethodFunctionality(hm) : null;
	}

	/**
	 * Constant names mirror the common controller's action method names, and getByName matches
	 * them ignoring case.
	 */
	private enum PuiCommonActionEnum {
		GET, TEMPLATE, INSERT, UPDATE, PATCH, DELETE, LIST, LISTFROMTABLE, EXPORT;

		public static PuiCommonActionEnum getByName(String name) {
			// A null or empty name returns no action, so the mapping is kept.
			if (ObjectUtils.isEmpty(name)) {
				return null;
			}
			for (PuiCommonActionEnum e : PuiCommonActionEnum.values()) {
				if (e.name().equalsIgnoreCase(name)) {
					return e;
				}
			}
			return null;
		}
	}

}
