package es.jalrifen.test.mvc;

import es.jalrifen.pui9.controllers.WebSocketsController;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An application's controller that takes the URLs of a framework controller over.
 */
@Primary
@Controller
public class OverridingWebSocketsController extends WebSocketsController {

	@GetMapping("overridden")
	@ResponseBody
	public String overridden() {
		return "overridden";
	}

}
