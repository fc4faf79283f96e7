/*
 * Starts the example application: main passes this class and the command-line arguments to Spring
 * Boot, which builds and runs the context.
 */
package es.jalrifen.example;

import es.jalrifen.pui9.app.AbstractPui9Application;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The example application of the framework.
 */
@SpringBootApplication
public class BaseApp extends AbstractPui9Application {

	public static void main(String[] args) {
		SpringApplication.run(BaseApp.class, args);
	}

}
