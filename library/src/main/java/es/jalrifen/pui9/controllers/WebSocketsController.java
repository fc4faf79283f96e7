/*
 * Serves a GET on websockets/test, needing no session, that pushes a message to a websocket topic
 * chosen by the caller's channel parameter.
 */
package es.jalrifen.pui9.controllers;

import es.jalrifen.pui9.annotations.PuiNoSessionRequired;
import es.jalrifen.pui9.websocket.PuiWebSocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("websockets")
public class WebSocketsController {

	@Autowired
	private PuiWebSocket puiWebSocket;

	@PuiNoSessionRequired
	@GetMapping("test")
	@ResponseBody
	public void test(String channel) {
		// The destination is the topic prefix with the channel appended directly, with no
		// separator added, so channel "news" targets TOPIC_DESTINATION + "news".
		this.puiWebSocket.sendMessage(PuiWebSocket.TOPIC_DESTINATION + channel, channel, null);
	}
}
