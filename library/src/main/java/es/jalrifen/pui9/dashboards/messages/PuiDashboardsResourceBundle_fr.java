package es.jalrifen.pui9.dashboards.messages;

/*
 * Here must be puted all the messages in french
 */
public class PuiDashboardsResourceBundle_fr extends PuiDashboardsResourceBundle {
}
