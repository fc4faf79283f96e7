package es.jalrifen.pui9.utils;

/**
 * Provides methods to obtain the report name and path.
 * 
 */
public interface IReportData
{
	/**
	 * Returns the report path.
	 * 
	 * @return Report path.
	 */
	public String getReportPath();

	/**
	 * Return the report name.
	 * 
	 * @return Report name.
	 */
	public String getReportName();
}
