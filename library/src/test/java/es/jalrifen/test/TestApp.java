package es.jalrifen.test;

import es.jalrifen.pui9.app.AbstractPui9Application;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The application of the tests, as an application of the framework writes it.
 */
@SpringBootApplication
public class TestApp extends AbstractPui9Application {

}
