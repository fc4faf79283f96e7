/*
 * Builds PostgreSQL/PostGIS-specific SQL for geometry columns: a cast expression that parses
 * well-known text using the column's SRID, and a lookup of that SRID in the geometry_columns view.
 */
package es.jalrifen.pui9.geo.helpers;

import es.jalrifen.pui9.geo.dao.helpers.AbstractDatabaseGeoHelper;

import org.jooq.Record1;
import org.jooq.SelectConditionStep;
import org.jooq.impl.DSL;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Component;

@Component
public class PostgreSqlDatabaseGeoHelper extends AbstractDatabaseGeoHelper {

    @Override
    public String getSqlCastToGeometry(String tableName, String columnName) {
        // The single ? takes the geometry text, while the SRID is concatenated into the SQL from
        // getSrid, so a column with SRID 4326 yields ST_GeomFromText(?, 4326).
        return "ST_GeomFromText(?, " + this.getSrid(tableName, columnName) + ")";
    }

    @Override
    protected Integer getDbSrid(String tableName, String columnName) throws DataAccessException {
        // Look up the SRID registered for the column in PostGIS' geometry_columns view
        SelectConditionStep<Record1<Object>> select = this.dbHelper.getDSLContext()
                .select(DSL.field("srid"))
                .from(DSL.table("geometry_columns"))
                .where(DSL.and(DSL.lower(DSL.field("f_table_name", String.class))
                                .eq(DSL.inline(tableName.toLowerCase()))),
                        DSL.and(DSL.lower(DSL.field("f_geometry_column", String.class))
                                .eq(DSL.inline(columnName.toLowerCase()))));

        // Names are compared lower-cased and inlined as literals, so the rendered SQL needs no
        // bind values; only the first matching row counts, and null is returned when no row
        // matches.
        return this.databaseConnection.getJdbcTemplate()
                .queryForList(select.getSQL(), Integer.class)
                .stream()
                .findFirst()
                .orElse(null);
    }

}
