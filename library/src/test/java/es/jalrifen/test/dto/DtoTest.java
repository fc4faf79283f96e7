/*
 * Checks two DTO features. The conversion service named conversionService turns a JSON string into
 * a DTO when asked for either a concrete class or one of its interfaces. It gives null for
 * malformed JSON or for an interface that has no DTO. createPk builds a separate primary-key
 * object that holds only the key fields copied from an entity, including keys with two fields.
 */
package es.jalrifen.test.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import es.jalrifen.pui9.alerts.model.dto.interfaces.IPuiAlertPk;
import es.jalrifen.pui9.common.model.dto.PuiProfileTra;
import es.jalrifen.pui9.common.model.dto.PuiProfileTraPk;
import es.jalrifen.pui9.common.model.dto.PuiSession;
import es.jalrifen.pui9.common.model.dto.PuiSessionPk;
import es.jalrifen.pui9.common.model.dto.PuiSubsystem;
import es.jalrifen.pui9.common.model.dto.PuiSubsystemPk;
import es.jalrifen.pui9.common.model.dto.interfaces.IPuiSubsystemPk;

import java.time.Instant;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.core.convert.ConversionService;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class DtoTest {

	/**
	 * The qualifier selects the bean named conversionService, the one these JSON conversions are
	 * expected on.
	 */
	@Autowired
	@Qualifier("conversionService")
	private ConversionService conversionService;

	@Test
	void jsonIsConvertedToTheDtoOfAnInterfaceOrClass() {
		// Asking for the interface resolves to its concrete PK class, which the next line checks.
		IPuiSubsystemPk pk = conversionService.convert("{\"subsystem\":\"ABC\"}", IPuiSubsystemPk.class);
		assertEquals(PuiSubsystemPk.class, pk.getClass());
		assertEquals("ABC", pk.getSubsystem());

		PuiSession session = conversionService.convert(
				"{\"uuid\":\"u-1\",\"usr\":\"admin\",\"created\":\"2026-01-02T03:04:05Z\"}", PuiSession.class);
		assertEquals("u-1", session.getUuid());
		assertEquals("admin", session.getUsr());
		// An ISO-8601 string ending in Z is read into an Instant field.
		assertEquals(Instant.parse("2026-01-02T03:04:05Z"), session.getCreated());
	}

	@Test
	void malformedJsonOrAnInterfaceWithoutDtoGiveNull() {
		// Truncated JSON yields null instead of throwing.
		assertNull(conversionService.convert("{\"subsystem\":", IPuiSubsystemPk.class));
		// No DTO is resolved for this interface, so the result is null even though the JSON is
		// well-formed.
		assertNull(conversionService.convert("{\"id\":1}", IPuiAlertPk.class));
	}

	@Test
	void createPkGivesAPlainKeyOfTheKeyFields() {
		PuiSubsystem subsystem = PuiSubsystem.builder().subsystem("ABC").lang("es").name("Subsystem").build();
		PuiSubsystemPk subsystemPk = subsystem.createPk();
		assertEquals(PuiSubsystemPk.class, subsystemPk.getClass());
		assertEquals("ABC", subsystemPk.getSubsystem());
		// Changing the PK must leave the entity untouched, which shows createPk copies the values
		// into a separate object.
		subsystemPk.setSubsystem("XYZ");
		assertEquals("ABC", subsystem.getSubsystem());

		// jwt and usr are not part of the key, so only uuid is checked on the PK.
		PuiSession session = PuiSession.builder().uuid("u-1").usr("admin").jwt("jwt").build();
		PuiSessionPk sessionPk = session.createPk();
		assertEquals(PuiSessionPk.class, sessionPk.getClass());
		assertEquals("u-1", sessionPk.getUuid());

		// A two-field key: both profile and lang must carry over into the PK.
		PuiProfileTra profileTra = PuiProfileTra.builder().profile("ADMIN").lang("ca").name("Administrador").build();
		PuiProfileTraPk profileTraPk = profileTra.createPk();
		assertEquals(PuiProfileTraPk.class, profileTraPk.getClass());
		assertEquals("ADMIN", profileTraPk.getProfile());
		assertEquals("ca", profileTraPk.getLang());
	}

}
