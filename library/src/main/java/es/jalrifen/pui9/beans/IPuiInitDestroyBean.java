package es.jalrifen.pui9.beans;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * A bean that is told when its properties are set and when it is destroyed.
 */
public interface IPuiInitDestroyBean extends InitializingBean, DisposableBean {

}
