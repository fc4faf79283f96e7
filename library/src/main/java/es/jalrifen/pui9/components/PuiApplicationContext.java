package es.jalrifen.pui9.components;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives the beans of the application context to code that is not a bean itself or that needs a
 * bean at a given moment.
 */
@Component
public class PuiApplicationContext implements ApplicationContextAware {

	private ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		// Spring calls this once the bean is created; before that applicationContext is null, and
		// getBean would throw NullPointerException.
		this.applicationContext = applicationContext;
	}

	public <T> T getBean(Class<T> clazz) {
		return applicationContext.getBean(clazz);
	}

	public Object getBean(String name) {
		return applicationContext.getBean(name);
	}

}
