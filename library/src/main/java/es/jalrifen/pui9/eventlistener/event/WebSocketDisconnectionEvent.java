/*
 * Carries a WebSocket disconnection. The session id is the event source and is read back through
 * getSessionId, and the user name travels alongside it.
 */
package es.jalrifen.pui9.eventlistener.event;

public class WebSocketDisconnectionEvent extends PuiEvent<String> {
	/*
	 * Serialization
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Fields
	 */
	private String user;

	public WebSocketDisconnectionEvent(String sessionId, String user) {
		super(sessionId);
		this.user = user;
	}

	public String getSessionId() {
		return getSource();
	}

	public String getUser() {
		return user;
	}

}
