/*
 * Per-controller registry of the urls each endpoint answers and the functionality tied to each id.
 * Concurrent maps and key sets let registration run from several threads, and adding the same url
 * twice keeps one copy.
 */
package es.jalrifen.pui9.mvc.configuration;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;

/**
 * One controller's endpoints with their urls, and its functionalities by id.
 */
@Getter
public class PuiControllersInfo {

	private final Map<String, Set<String>> urls = new ConcurrentHashMap<>();
	private final Map<String, String> functionalities = new ConcurrentHashMap<>();

	public void addUrl(String endpoint, String url) {
		urls.computeIfAbsent(endpoint, e -> ConcurrentHashMap.newKeySet()).add(url);
	}

	public boolean existFunctionality(String id) {
		return functionalities.containsKey(id);
	}

	public void addFunctionality(String id, String functionality) {
		functionalities.put(id, functionality);
	}

}
