package es.jalrifen.pui9.dashboards.messages;

/*
 * Here must be puted all the messages in catalan
 */
public class PuiDashboardsResourceBundle_ca extends PuiDashboardsResourceBundle {
}
