/*
 * Declares the non-key columns of an access-configuration row on top of the context and
 * endpoint-regex key it inherits from IPuiAccessConfigPk. Each column has a _COLUMN constant with
 * the database name, a _FIELD constant with the property name (underscores dropped), and a getter
 * and setter. The audit values are Integer, so they can be null as well as any number.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

@PuiGenerated
public interface IPuiAccessConfig extends IPuiAccessConfigPk {

	@PuiGenerated
	public final static String AUDIT_INPUT_DATA_COLUMN = "audit_input_data";

	@PuiGenerated
	public final static String AUDIT_INPUT_DATA_FIELD = "auditinputdata";

	@PuiGenerated
	public final static String AUDIT_OUTPUT_DATA_COLUMN = "audit_output_data";

	@PuiGenerated
	public final static String AUDIT_OUTPUT_DATA_FIELD = "auditoutputdata";

	@PuiGenerated
	public final static String DESCRIPTION_COLUMN = "description";

	@PuiGenerated
	public final static String DESCRIPTION_FIELD = "description";

	@PuiGenerated
	public final static String AUDIT_ENABLED_COLUMN = "audit_enabled";

	@PuiGenerated
	public final static String AUDIT_ENABLED_FIELD = "auditenabled";

	@PuiGenerated
	public Integer getAuditinputdata();

	@PuiGenerated
	public void setAuditinputdata(Integer auditInputData);

	@PuiGenerated
	public Integer getAuditoutputdata();

	@PuiGenerated
	public void setAuditoutputdata(Integer auditOutputData);

	@PuiGenerated
	public String getDescription();

	@PuiGenerated
	public void setDescription(String description);

	@PuiGenerated
	public Integer getAuditenabled();

	@PuiGenerated
	public void setAuditenabled(Integer auditEnabled);

	public boolean match(String endpoint);
}
