/*
 * Key DTO of pui_document_model_extension, holding the model and the extension, which together
 * name one row. Lombok writes the getters, setters, both constructors and a builder reached
 * through pkBuilder. The PuiField annotations record each field's column, type and length limit.
 */
package es.jalrifen.pui9.documents.model.dto;

import es.jalrifen.pui9.annotations.PuiField;
import es.jalrifen.pui9.annotations.PuiGenerated;
import es.jalrifen.pui9.documents.model.dto.interfaces.IPuiDocumentModelExtensionPk;
import es.jalrifen.pui9.enums.ColumnType;
import es.jalrifen.pui9.model.dto.AbstractTableDto;
import es.jalrifen.pui9.utils.PuiObjectUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Composite key (model, extension) of pui_document_model_extension.
 */
@SuperBuilder(builderMethodName = "pkBuilder", toBuilder = false, setterPrefix = "")
@NoArgsConstructor
@AllArgsConstructor
@PuiGenerated
@Getter
@Setter
public class PuiDocumentModelExtensionPk extends AbstractTableDto implements IPuiDocumentModelExtensionPk {

	/**
	 * A maxlength of 100 here and 10 for the extension records the column limits. nullable false
	 * together with ispk true marks both fields as required key parts.
	 */
	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "model", maxlength = 100, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String model;

	@PuiField(type = ColumnType.text, nullable = false, ispk = true, columnname = "extension", maxlength = 10, islang = false, autoincrementable = false, isgeometry = false, issequence = false)
	@PuiGenerated
	private String extension;

	@Override
	@PuiGenerated
	public PuiDocumentModelExtensionPk createPk() {
		// createPk returns a new PuiDocumentModelExtensionPk, not this object, even when it is
		// called on a subclass. Its fields are filled through PuiObjectUtils.copyProperties.
		var pk = PuiDocumentModelExtensionPk.pkBuilder().build();
		PuiObjectUtils.copyProperties(pk, this);
		return pk;
	}

}
