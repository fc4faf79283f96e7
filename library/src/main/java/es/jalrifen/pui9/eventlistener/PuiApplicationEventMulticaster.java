package es.jalrifen.pui9.eventlistener;

import org.springframework.context.event.SimpleApplicationEventMulticaster;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.stereotype.Component;

/**
 * The context's event multicaster: without a task executor it runs the listeners on the
 * publishing thread, with one it runs them through the executor.
 */
@Component(AbstractApplicationContext.APPLICATION_EVENT_MULTICASTER_BEAN_NAME)
public class PuiApplicationEventMulticaster extends SimpleApplicationEventMulticaster {

}
