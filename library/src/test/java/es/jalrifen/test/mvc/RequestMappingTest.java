/*
 * Checks the framework's request mapping on a running application. A @Primary controller takes
 * over a framework controller's URLs, and removed or refused actions get no endpoint.
 * Functionalities resolve from each form FunctionalityController declares, and the session and
 * security flags follow the annotations. A controller registered after the start answers requests.
 * Handlers are looked up through getHandler on a mock GET request, while reachability is checked
 * with real HTTP calls.
 */
package es.jalrifen.test.mvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.jalrifen.pui9.mvc.configuration.IPuiRequestMappingHandlerMapping;
import es.jalrifen.pui9.mvc.configuration.PuiControllersInfo;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.pui9.PuiRequestMappingHandlerMapping;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class RequestMappingTest {

	@Autowired
	private PuiRequestMappingHandlerMapping requestMappingHandlerMapping;

	@Autowired
	private TestRestTemplate rest;

	/**
	 * Returns the handler method Spring MVC would choose for a GET of the path, without sending a
	 * request.
	 */
	private HandlerMethod handler(String path) throws Exception {
		return (HandlerMethod) requestMappingHandlerMapping.getHandler(new MockHttpServletRequest("GET", path))
				.getHandler();
	}

	private HttpStatus status(String path) {
		// Converts the status code to the HttpStatus enum so it can be compared with the
		// constants.
		return HttpStatus.valueOf(rest.getForEntity(path, String.class).getStatusCode().value());
	}

	@Test
	void aPrimaryControllerTakesTheUrlsOfTheFrameworkControllerOver() throws Exception {
		// The framework controller's test URL now resolves to the subclass bean.
		assertEquals(OverridingWebSocketsController.class, handler("/websockets/test").getBeanType());
		// The subclass's new method is reachable under the /websockets prefix it inherits.
		assertEquals("overridden", rest.getForObject("/websockets/overridden", String.class));
	}

	@Test
	void removedAndRefusedActionsGetNoEndpoint() {
		assertEquals(HttpStatus.NOT_FOUND, status("/common/removed"));
		assertEquals(HttpStatus.OK, status("/common/get"));
		assertEquals(HttpStatus.NOT_FOUND, status("/common/delete"));
		assertEquals(HttpStatus.OK, status("/common/other"));
	}

	@Test
	void functionalities() throws Exception {
		IPuiRequestMappingHandlerMapping mapping = requestMappingHandlerMapping;
		// a private method of the superclass, a method that returns null, no such method
		assertEquals("READ_USER", mapping.getWebServiceFunctionality(handler("/func/user/1/es")));
		assertEquals("", mapping.getWebServiceFunctionality(handler("/func/none")));
		assertEquals("PLAIN", mapping.getWebServiceFunctionality(handler("/func/plain")));
		// CommonController has no functionality annotation, so the result is null rather than an
		// empty string.
		assertNull(mapping.getWebServiceFunctionality(handler("/common/get")));

		// The info is keyed by the controller's request-mapping prefix, func.
		PuiControllersInfo info = mapping.getUrlsAndFunctionalitiesByController().get("func");
		// URLs are grouped by method name, and path variables stay as templates.
		assertEquals(Set.of("/func/user/{id}/{lang}"), info.getUrls().get("user"));
		// Functionalities are keyed by the annotation id and hold the resolved name.
		assertEquals("READ_USER", info.getFunctionalities().get("read"));

		// the first method registered for an id wins; the other registers no functionality
		String first = info.getFunctionalities().get("twice");
		String twice1 = mapping.getWebServiceFunctionality(handler("/func/twice1"));
		String twice2 = mapping.getWebServiceFunctionality(handler("/func/twice2"));
		// The order in which the two methods register is not pinned, so either may win. The winner
		// must match the info entry, and the other must give null.
		assertTrue(first.equals(twice1) && twice2 == null || first.equals(twice2) && twice1 == null);
	}

	@Test
	void sessionRequiredAndSecured() throws Exception {
		IPuiRequestMappingHandlerMapping mapping = requestMappingHandlerMapping;
		// A session is required by default. The none endpoint opts out on its method, and
		// NoSessionController opts out through its superclass.
		assertTrue(mapping.isWebServiceSessionRequired(handler("/func/user/1/es")));
		assertFalse(mapping.isWebServiceSessionRequired(handler("/func/none")));
		assertFalse(mapping.isWebServiceSessionRequired(handler("/nosession/open")));

		// user's functionality is checked, so it is secured. plain opted out with check = false,
		// and common/get has no functionality at all.
		assertTrue(mapping.isWebServiceSecured(handler("/func/user/1/es")));
		assertFalse(mapping.isWebServiceSecured(handler("/func/plain")));
		assertFalse(mapping.isWebServiceSecured(handler("/common/get")));
	}

	@Test
	void aControllerCreatedAfterTheStartAnswers() {
		// Nothing is mapped yet, so the request gets 404.
		assertEquals(HttpStatus.NOT_FOUND, status("/late/hello"));
		// The mapping registers the @GetMapping methods of an instance made with new, one that is
		// not a context bean, while the application runs.
		requestMappingHandlerMapping.registerNewController(new LateController());
		assertEquals("hello", rest.getForObject("/late/hello", String.class));
	}

}
