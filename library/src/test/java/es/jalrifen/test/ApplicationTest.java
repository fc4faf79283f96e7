/*
 * Boots the whole test application on a random port and checks three things the framework sets up
 * at start: the JVM default time zone, the cypher key and IV, and an HTTP request sent without
 * credentials. A second test starts a separate application with an unknown zone id and expects the
 * start to fail with the zone error as its root cause.
 */
package es.jalrifen.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import es.jalrifen.pui9.cypher.PuiCypherData;

import java.time.zone.ZoneRulesException;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.http.HttpStatus;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class ApplicationTest {

	@Autowired
	private PuiCypherData cypherData;

	@Autowired
	private TestRestTemplate rest;

	@Test
	void theApplicationStarts() {
		// The start sets the JVM default zone from the pui9.zoneId property, as the second test
		// confirms by passing a bad value.
		assertEquals("Atlantic/Canary", TimeZone.getDefault().getID());
		// The cypher bean exposes its key and IV Base64-encoded, and each must match these exact
		// strings.
		assertEquals("dGVzdC1rZXktb2YtMzItYnl0ZXMtZm9yLWFlcy0yNTY=", cypherData.getEncodedKey());
		assertEquals("dGVzdC1pdi0xNi1ieXRl", cypherData.getEncodedIv());
		// no credentials: the permit-all chain lets the request through
		assertEquals(HttpStatus.OK, rest.getForEntity("/websockets/test?channel=nobody", String.class).getStatusCode());
	}

	@Test
	void anUnknownZoneIdStopsTheStart() {
		SpringApplicationBuilder app = new SpringApplicationBuilder(TestApp.class);
		// close() shuts the context down if the run unexpectedly succeeds, so no server is left
		// running. Port 0 keeps this start from clashing with the test server that is already
		// running.
		Exception e = assertThrows(Exception.class,
				() -> app.run("--server.port=0", "--pui9.zoneId=Nowhere/Unknown").close());
		// The start wraps the failure, so getMostSpecificCause walks down to the innermost cause.
		// That cause must be the ZoneRulesException that ZoneId parsing throws for an unknown
		// region.
		assertInstanceOf(ZoneRulesException.class, NestedExceptionUtils.getMostSpecificCause(e));
	}

}
