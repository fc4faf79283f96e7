/*
 * An endpoint that needs no session only because its superclass carries the annotation; it has
 * none of its own.
 */
package es.jalrifen.test.mvc;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NoSessionController extends AbstractNoSessionController {

	@GetMapping("nosession/open")
	public String open() {
		return "open";
	}

}
