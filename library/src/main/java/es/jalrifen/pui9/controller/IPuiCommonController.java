package es.jalrifen.pui9.controller;

/**
 * A controller with the common actions; each says whether its endpoint is registered.
 */
public interface IPuiCommonController {

	/**
	 * Returning false keeps that action's endpoint from being registered.
	 */
	boolean allowGet();

	boolean allowTemplate();

	boolean allowInsert();

	boolean allowUpdate();

	boolean allowPatch();

	boolean allowDelete();

	boolean allowList();

	boolean allowListFromTable();

	boolean allowExport();

}
