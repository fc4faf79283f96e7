package es.jalrifen.pui9.model.generator.layer;

import es.jalrifen.pui9.model.generator.layers.AbstractControllerLayerGenerator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.servlet.mvc.method.pui9.PuiRequestMappingHandlerMapping;

/**
 * This class overrides the postCreateBean method of the
 * {@link AbstractControllerLayerGenerator} to register the new controller
 */
@Component
public class ControllerLayerGenerator extends AbstractControllerLayerGenerator {

	/**
	 * The qualifier selects the bean named requestMappingHandlerMapping. postCreateBean casts it
	 * to PuiRequestMappingHandlerMapping, so any other type makes each registration throw
	 * ClassCastException.
	 */
	@Autowired
	@Qualifier("requestMappingHandlerMapping")
	private RequestMappingHandlerMapping requestMapping;

	/**
	 * After the bean is instantiated, register the controller in the
	 * <code>PuiRequestMappingHandlerMapping</code>
	 */
	@Override
	protected void postCreateBean(Object bean) {
		((PuiRequestMappingHandlerMapping) requestMapping).registerNewController(bean);
	}
}
