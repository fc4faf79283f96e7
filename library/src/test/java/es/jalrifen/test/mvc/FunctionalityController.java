/*
 * Endpoints under /func that annotate functionalities in each form the mapping resolves. One name
 * comes from a private superclass method and one from a method that returns null. One is a plain
 * name with no method behind it, and one id is shared by two methods.
 */
package es.jalrifen.test.mvc;

import es.jalrifen.pui9.annotations.PuiFunctionality;
import es.jalrifen.pui9.annotations.PuiNoSessionRequired;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("func")
public class FunctionalityController extends AbstractFunctionalityController {

	/**
	 * value names a method, and it resolves to READ_USER through the superclass's private method.
	 */
	@PuiFunctionality(id = "read", value = "readFunctionality")
	@GetMapping("user/{id}/{lang}")
	public String user() {
		return "user";
	}

	/**
	 * Also needs no session, so the mapping reports this endpoint as open.
	 */
	@PuiNoSessionRequired
	@PuiFunctionality(id = "none", value = "noFunctionality")
	@GetMapping("none")
	public String none() {
		return "none";
	}

	/**
	 * With check = false, value is taken as the name itself and the endpoint is reported as
	 * unsecured.
	 */
	@PuiFunctionality(id = "plain", value = "PLAIN", check = false)
	@GetMapping("plain")
	public String plain() {
		return "plain";
	}

	/**
	 * Same id as twice2, so only one of the two methods ends up with a functionality.
	 */
	@PuiFunctionality(id = "twice", value = "FIRST")
	@GetMapping("twice1")
	public String twice1() {
		return "twice1";
	}

	@PuiFunctionality(id = "twice", value = "SECOND")
	@GetMapping("twice2")
	public String twice2() {
		return "twice2";
	}

	/**
	 * Returns null, which the mapping reports as an empty functionality name.
	 */
	public String noFunctionality() {
		return null;
	}

}
