/*
 * Declares lookups of URLs and functionalities keyed by controller, plus per-handler checks for
 * security, session requirement and functionality.
 */
package es.jalrifen.pui9.mvc.configuration;

import java.util.Map;

public interface IPuiRequestMappingHandlerMapping {

	public Map<String, PuiControllersInfo> getUrlsAndFunctionalitiesByController();

	public boolean isWebServiceSecured(Object handlerObject);

	public boolean isWebServiceSessionRequired(Object handlerObject);

	public String getWebServiceFunctionality(Object handlerMethod);

}
