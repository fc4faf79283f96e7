/*
 * Exposes a ConversionServiceFactoryBean whose converters are the generic converters gathered by
 * PuiRootSpringConfiguration.
 */
package es.jalrifen.pui9.spring.configuration;

import es.jalrifen.pui9.spring.configuration.annotations.PuiSpringConfiguration;

import java.util.HashSet;
import java.util.Set;

import org.springframework.context.annotation.Bean;
import org.springframework.context.support.ConversionServiceFactoryBean;
import org.springframework.core.convert.converter.GenericConverter;

@PuiSpringConfiguration
public class PuiConversionServiceConfig {

	@Bean
	public ConversionServiceFactoryBean conversionService() {
		// The HashSet drops converters that compare equal, so each distinct converter is
		// registered once.
		Set<GenericConverter> converters = new HashSet<>();
		converters.addAll(PuiRootSpringConfiguration.getPuiGenericConverters());

		ConversionServiceFactoryBean conversionService = new ConversionServiceFactoryBean();
		conversionService.setConverters(converters);
		return conversionService;
	}

}
