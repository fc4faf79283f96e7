package es.jalrifen.pui9.dashboards.messages;

/*
 * Here must be puted all the messages in spanish
 */
public class PuiDashboardsResourceBundle_es extends PuiDashboardsResourceBundle {
}
