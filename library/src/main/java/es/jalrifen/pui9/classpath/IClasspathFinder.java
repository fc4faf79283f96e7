/*
 * Declares one operation that supplies a classpath as a list of files.
 */
package es.jalrifen.pui9.classpath;

import java.io.File;
import java.util.List;

public interface IClasspathFinder {
	public List<File> getClasspath();
}
