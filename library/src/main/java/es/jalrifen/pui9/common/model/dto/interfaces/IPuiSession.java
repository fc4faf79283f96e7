/*
 * Contract of a session row. It extends the uuid key with the owning user, the creation,
 * expiration and last-use instants, a persistence flag and the JWT. Each column constant equals
 * its matching property constant.
 */
package es.jalrifen.pui9.common.model.dto.interfaces;

import es.jalrifen.pui9.annotations.PuiGenerated;

import java.time.Instant;

/**
 * A user session.
 */
@PuiGenerated
public interface IPuiSession extends IPuiSessionPk {

	@PuiGenerated
	public final static String USR_COLUMN = "usr";

	@PuiGenerated
	public final static String USR_FIELD = "usr";

	@PuiGenerated
	public final static String CREATED_COLUMN = "created";

	@PuiGenerated
	public final static String CREATED_FIELD = "created";

	@PuiGenerated
	public final static String EXPIRATION_COLUMN = "expiration";

	@PuiGenerated
	public final static String EXPIRATION_FIELD = "expiration";

	@PuiGenerated
	public final static String PERSISTENT_COLUMN = "persistent";

	@PuiGenerated
	public final static String PERSISTENT_FIELD = "persistent";

	@PuiGenerated
	public final static String LASTUSE_COLUMN = "lastuse";

	@PuiGenerated
	public final static String LASTUSE_FIELD = "lastuse";

	@PuiGenerated
	public final static String JWT_COLUMN = "jwt";

	@PuiGenerated
	public final static String JWT_FIELD = "jwt";

	@PuiGenerated
	public String getUsr();

	@PuiGenerated
	public void setUsr(String usr);

	/**
	 * The Instant values are absolute moments. GsonSingleton reads them from ISO-8601 text, so
	 * JSON holding another date format fails to parse.
	 */
	@PuiGenerated
	public Instant getCreated();

	@PuiGenerated
	public void setCreated(Instant created);

	@PuiGenerated
	public Instant getExpiration();

	@PuiGenerated
	public void setExpiration(Instant expiration);

	/**
	 * The flag is held as an Integer rather than a boolean, so it may be null. PuiUserSession
	 * keeps persistent as a primitive boolean, so copying between the two needs an explicit
	 * conversion.
	 */
	@PuiGenerated
	public Integer getPersistent();

	@PuiGenerated
	public void setPersistent(Integer persistent);

	@PuiGenerated
	public Instant getLastuse();

	@PuiGenerated
	public void setLastuse(Instant lastuse);

	@PuiGenerated
	public String getJwt();

	@PuiGenerated
	public void setJwt(String jwt);
}
