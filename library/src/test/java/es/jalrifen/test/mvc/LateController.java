package es.jalrifen.test.mvc;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * A controller that the application creates after the start.
 */
public class LateController {

	/**
	 * The class is not a bean, so this mapping exists only after registerNewController is called
	 * with an instance.
	 */
	@GetMapping("late/hello")
	@ResponseBody
	public String hello() {
		return "hello";
	}

}
