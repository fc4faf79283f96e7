package es.jalrifen.pui9.dashboards.messages;

/*
 * Here must be puted all the messages in english
 */
public class PuiDashboardsResourceBundle_en extends PuiDashboardsResourceBundle {
}
