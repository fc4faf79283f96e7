/*
 * Three chart types; lowercase constants make name() return bar, line, pie.
 */
package es.jalrifen.pui9.dashboards.dto;

public enum EChartsTypesEnum {

	bar, line, pie;

}
