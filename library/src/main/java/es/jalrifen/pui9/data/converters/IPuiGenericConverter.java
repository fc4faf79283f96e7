package es.jalrifen.pui9.data.converters;

import org.springframework.core.convert.converter.GenericConverter;

/**
 * Marks the framework's converters, which the conversion service registers.
 */
public interface IPuiGenericConverter extends GenericConverter {

}
