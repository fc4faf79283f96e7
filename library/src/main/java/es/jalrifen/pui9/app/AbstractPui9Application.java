package es.jalrifen.pui9.app;

import es.jalrifen.pui9.beans.IPuiInitDestroyBean;
import es.jalrifen.pui9.cypher.PuiCypherData;
import es.jalrifen.pui9.threads.PuiBackgroundExecutors;

import java.lang.management.ManagementFactory;
import java.time.ZoneId;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * This is the base pui9 application. Every application should implement this
 * class.<br>
 * It can be initialized in its 'main' method with:
 * <code>SpringApplication.run(BaseApp.class, args);</code><br>
 * BaseApp is an example of an implementation of the AbstractPui9Application
 */
@ComponentScan(basePackages = "es.jalrifen.pui9")
@Slf4j
public abstract class AbstractPui9Application implements IPuiInitDestroyBean {

	static {
		// warn about the required VM arguments that are missing
		Set<String> mandatoryVmArgs = Set.of("--add-opens=java.base/java.net=ALL-UNNAMED",
				"--add-opens=java.base/jdk.internal.loader=ALL-UNNAMED", "--add-opens=java.base/java.lang=ALL-UNNAMED");
		// Each mandatory argument must match an input argument exactly, so a space-separated form
		// such as "--add-opens java.base/java.net=ALL-UNNAMED" still counts as missing.
		List<String> currentVmArguments = ManagementFactory.getRuntimeMXBean().getInputArguments();

		// This only logs the missing arguments and never stops startup.
		CollectionUtils.removeAll(mandatoryVmArgs, currentVmArguments)
				.forEach(arg -> log.info("You need to include this VM argument: {}", arg));
	}

	/**
	 * This must be a valid zone id such as "Europe/Madrid"; otherwise ZoneId.of throws and bean
	 * initialization fails.
	 */
	@Value("${pui9.zoneId}")
	private String zoneId;

	@Override
	public void afterPropertiesSet() throws Exception {
		setServerTimeZone();
	}

	@Override
	public void destroy() throws Exception {
		// This shuts down the shared background executors when the context is destroyed.
		PuiBackgroundExecutors.getSingleton().destroy();
	}

	private void setServerTimeZone() {
		// Going through ZoneId makes an unknown id fail, where TimeZone.getTimeZone alone would
		// fall back to GMT. This sets the default for the whole JVM.
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneId.of(zoneId)));
	}

	/**
	 * Builds the CypherData bean
	 * 
	 * @param cypherEncodedKey the cypher encoded key
	 * @param cypherEncodedIv  the cypher encoded IV
	 * @return the bean of CypherData
	 */
	@Bean
	public PuiCypherData puiCypherData(@Value("${pui9.cypher.encoded.key}") String cypherEncodedKey,
			@Value("${pui9.cypher.encoded.iv}") String cypherEncodedIv) {
		return PuiCypherData.builder().encodedKey(cypherEncodedKey).encodedIv(cypherEncodedIv).build();
	}

	@Bean
	public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
		// This chain itself enforces no access checks: every request is permitted.
		return http.formLogin(form -> form.disable()).csrf(csrf -> csrf.disable())
				.authorizeHttpRequests(auth -> auth.anyRequest().permitAll()).build();
	}

}
