package es.jalrifen.pui9.eventlistener.event;

import org.springframework.context.ApplicationEvent;

/**
 * An event of the framework, whose source is of the given type.
 */
public class PuiEvent<T> extends ApplicationEvent {
	/*
	 * Serialization
	 */
	private static final long serialVersionUID = 1L;

	public PuiEvent(T source) {
		super(source);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getSource() {
		// The cast is unchecked but holds, since the constructor only accepts a T.
		return (T) super.getSource();
	}

}
