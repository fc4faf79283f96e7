/*
 * Holds one CSV row as an ordered list of cell strings, appended in call order.
 */
package es.jalrifen.pui9.utils.csv;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CsvRow
{
	/**
	 * Without this default, builder-made rows would have a null list and addCell would fail.
	 */
	@Builder.Default
	private List<String> cells = new ArrayList<>();

	public void addCell(String cell)
	{
		this.cells.add(cell);
	}
}
