/*
 * Turns a String source into an IDto by parsing it as JSON with the shared Gson instance, after
 * resolving which concrete class to build.
 */
package es.jalrifen.pui9.data.converters;

import es.jalrifen.pui9.json.GsonSingleton;
import es.jalrifen.pui9.model.dto.DtoFactory;
import es.jalrifen.pui9.model.dto.DtoRegistry;
import es.jalrifen.pui9.model.dto.interfaces.IDto;

import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.GenericConverter;

/**
 * This Converter is only apply when the destination class is also a DTO
 * because we need extra information of the DTO class than a normal bean
 */
public class DtoConverter implements IPuiGenericConverter {

	@Override
	public Set<GenericConverter.ConvertiblePair> getConvertibleTypes() {
		return Collections.singleton(new GenericConverter.ConvertiblePair(String.class, IDto.class));
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object convert(Object source, TypeDescriptor sourceType, TypeDescriptor targetType) {

		try {
			Class<? extends IDto> clazz = (Class<? extends IDto>) targetType.getType();
			Class<? extends IDto> dtoClass = null;
			// Gson cannot instantiate an interface, so a concrete class is looked up through
			// DtoFactory first, then DtoRegistry; if neither knows one, conversion yields null.
			if (clazz.isInterface()) {
				dtoClass = DtoFactory.getClassFromInterface(clazz);
				if (dtoClass == null) {
					dtoClass = DtoRegistry.getDtoImplementation(clazz);
					if (dtoClass == null) {
						return null;
					}
				}
			} else {
				dtoClass = clazz;
			}

			// A null source throws here and is caught below, giving null.
			String val = source.toString();
			return GsonSingleton.getSingleton().getGson().fromJson(val, dtoClass);
		} catch (Exception e) {
			// Any failure, such as malformed JSON, yields null instead of propagating.
			return null;
		}
	}
}
