package es.jalrifen.pui9.launchers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for all report launchers.
 * 
 * Classes will implement this to provide the required functionality for managing
 * the reports.
 * 
 */
public interface IReportLauncher
{
	/**
	 * Launch the report directly. This is designed to be used along with
	 * getResultAsOutputStream(), in case you want to perform some extra things
	 * to the outputstream
	 */
	public void launch() throws Exception;

	/**
	 * Launch the report using the given number of rows.
	 *
	 * @param nRows Number of rows
	 */
	public void launch(int nRows) throws Exception;

	/**
	 * Launch the report using the given database connection
	 */
	public void launch(Connection conn) throws Exception;

	/**
	 * Launch the report using the given Collection<?>.
	 * 
	 * @param rows Rows to write down in the report
	 */
	public void launch(Collection<?> rows) throws Exception;

	/**
	 * Return the result report, in a {@link ByteArrayOutputStream}.
	 */
	public ByteArrayOutputStream getResultAsOutputStream();

	/**
	 * Return the result of the launcher as a {@link File}.
	 *
	 * @param absolutePath Absolute file path (directory included).
	 * @param storeCopy Whether to store a copy of the file
	 */
	public File getResultAsFile(String absolutePath, boolean storeCopy) throws Exception;
}
