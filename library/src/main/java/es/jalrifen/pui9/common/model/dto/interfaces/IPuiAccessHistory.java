/*
 * Declares the columns of an access-history row, which is keyed by the Integer id from
 * IPuiAccessHistoryPk. Each column has a _COLUMN constant holding the database name and a _FIELD
 * constant holding the property name. In this interface every such pair has equal values, so no
 * name mapping differs between them. Each pair of constants has a matching getter and setter.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

import java.time.Instant;

@PuiGenerated
public interface IPuiAccessHistory extends IPuiAccessHistoryPk {

	@PuiGenerated
	public final static String DATETIME_COLUMN = "datetime";

	@PuiGenerated
	public final static String DATETIME_FIELD = "datetime";

	@PuiGenerated
	public final static String IP_COLUMN = "ip";

	@PuiGenerated
	public final static String IP_FIELD = "ip";

	@PuiGenerated
	public final static String USR_COLUMN = "usr";

	@PuiGenerated
	public final static String USR_FIELD = "usr";

	@PuiGenerated
	public final static String PARAMETERS_COLUMN = "parameters";

	@PuiGenerated
	public final static String PARAMETERS_FIELD = "parameters";

	@PuiGenerated
	public final static String BODY_COLUMN = "body";

	@PuiGenerated
	public final static String BODY_FIELD = "body";

	/**
	 * These values equal the context constants in IPuiAccessConfigPk. They are declared again
	 * because this interface does not extend that one.
	 */
	@PuiGenerated
	public final static String CONTEXT_COLUMN = "context";

	@PuiGenerated
	public final static String CONTEXT_FIELD = "context";

	@PuiGenerated
	public final static String APIKEY_COLUMN = "apikey";

	@PuiGenerated
	public final static String APIKEY_FIELD = "apikey";

	@PuiGenerated
	public final static String SUCCESS_COLUMN = "success";

	@PuiGenerated
	public final static String SUCCESS_FIELD = "success";

	@PuiGenerated
	public final static String RESULT_COLUMN = "result";

	@PuiGenerated
	public final static String RESULT_FIELD = "result";

	@PuiGenerated
	public final static String ENDPOINT_COLUMN = "endpoint";

	@PuiGenerated
	public final static String ENDPOINT_FIELD = "endpoint";

	/**
	 * An Instant is a point on the timeline with no time zone attached, so showing it as local
	 * time needs an explicit zone.
	 */
	@PuiGenerated
	public Instant getDatetime();

	@PuiGenerated
	public void setDatetime(Instant datetime);

	@PuiGenerated
	public String getIp();

	@PuiGenerated
	public void setIp(String ip);

	@PuiGenerated
	public String getUsr();

	@PuiGenerated
	public void setUsr(String usr);

	@PuiGenerated
	public String getApikey();

	@PuiGenerated
	public void setApikey(String apikey);

	@PuiGenerated
	public String getParameters();

	@PuiGenerated
	public void setParameters(String parameters);

	@PuiGenerated
	public String getBody();

	@PuiGenerated
	public void setBody(String body);

	@PuiGenerated
	public String getContext();

	@PuiGenerated
	public void setContext(String context);

	/**
	 * This is an Integer rather than a boolean, so it can be null or any number. The interface
	 * enforces no range.
	 */
	@PuiGenerated
	public Integer getSuccess();

	@PuiGenerated
	public void setSuccess(Integer success);

	@PuiGenerated
	public String getResult();

	@PuiGenerated
	public void setResult(String result);

	@PuiGenerated
	public String getEndpoint();

	@PuiGenerated
	public void setEndpoint(String endpoint);
}
