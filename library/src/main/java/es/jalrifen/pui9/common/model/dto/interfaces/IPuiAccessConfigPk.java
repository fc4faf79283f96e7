/*
 * Defines the two-part key of an access-configuration row: a context and an endpoint regex. Each
 * part has a database column name, a property name without the underscore, and a getter and
 * setter. Extending ITableDto puts the key under the shared table DTO contract.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.model.dto.interfaces.ITableDto;

@PuiGenerated
public interface IPuiAccessConfigPk extends ITableDto {

	@PuiGenerated
	public final static String CONTEXT_COLUMN = "context";

	@PuiGenerated
	public final static String CONTEXT_FIELD = "context";

	@PuiGenerated
	public final static String ENDPOINT_REGEX_COLUMN = "endpoint_regex";

	@PuiGenerated
	public final static String ENDPOINT_REGEX_FIELD = "endpointregex";

	@PuiGenerated
	public String getContext();

	@PuiGenerated
	public void setContext(String context);

	@PuiGenerated
	public String getEndpointregex();

	@PuiGenerated
	public void setEndpointregex(String endpointRegex);
}
