/*
 * Contract for converters that take a file, stream or byte array and return the converted content
 * as a stream.
 */
package es.jalrifen.pui9.docgen.pdf.converters;

import java.io.File;
import java.io.InputStream;

public interface IPdfConverter {

	public String getFileExtension();

	/**
	 * Each overload may throw any checked Exception, so callers must catch or declare it.
	 */
	public InputStream convert(File file) throws Exception;

	public InputStream convert(InputStream inputStream) throws Exception;

	public InputStream convert(byte[] bytes) throws Exception;

}
