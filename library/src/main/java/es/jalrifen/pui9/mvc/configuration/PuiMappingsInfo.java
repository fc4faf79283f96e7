/*
 * Static registry shared across the class loader: the register methods fill concurrent maps and
 * the lookup methods read them. Entries stay for the life of the class, because nothing here
 * removes them.
 */
package es.jalrifen.pui9.mvc.configuration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.method.HandlerMethod;

/**
 * What the request mapping handler mapping registers of each handler method: its paths, its
 * functionality, the endpoints that require a session, and the urls and functionalities of each
 * controller.
 */
public class PuiMappingsInfo {

	private static final Map<String, HandlerMethod> methodsByPath = new ConcurrentHashMap<>();
	private static final Map<HandlerMethod, String> functionalitiesByMethod = new ConcurrentHashMap<>();
	private static final Map<String, HandlerMethod> securedEndpoints = new ConcurrentHashMap<>();
	private static final Map<String, PuiControllersInfo> controllersInfo = new ConcurrentHashMap<>();

	private PuiMappingsInfo() {
	}

	public static void registerPathMethod(String path, HandlerMethod handlerMethod) {
		methodsByPath.put(path, handlerMethod);
	}

	public static void registerMethodFunctionality(HandlerMethod handlerMethod, String functionality) {
		functionalitiesByMethod.put(handlerMethod, functionality);
	}

	public static void registerSecuredEndpoint(String path, HandlerMethod handlerMethod) {
		securedEndpoints.put(path, handlerMethod);
	}

	/**
	 * The controller's info is created on the first request, so callers always get a non-null
	 * object they can add urls to. Later calls return that same object.
	 */
	public static PuiControllersInfo getControllerInfo(String controller) {
		return controllersInfo.computeIfAbsent(controller, c -> new PuiControllersInfo());
	}

	public static Map<String, PuiControllersInfo> getControllersInfo() {
		return controllersInfo;
	}

	/**
	 * containsValue scans every entry, so the cost grows with the number of secured paths. A
	 * method secured under any path counts as secured.
	 */
	public static boolean isSecuredMethod(HandlerMethod handlerMethod) {
		return securedEndpoints.containsValue(handlerMethod);
	}

	/**
	 * Returns null when no functionality was registered for the method.
	 */
	public static String getMethodFunctionality(HandlerMethod handlerMethod) {
		return functionalitiesByMethod.get(handlerMethod);
	}

}
