/*
 * Holds path segments for the standard web service operations, each starting with "/" and read
 * through the public url field.
 */
package es.jalrifen.pui9.test.utils;

public enum BaseWebServicesEnum {

    TEMPLATE("/template"),

    GET("/get"),

    INSERT("/insert"),

    UPDATE("/update"),

    PATCH("/patch"),

    DELETE("/delete"),

    LIST("/list"),

    EXPORT("/export");

    public final String url;

    private BaseWebServicesEnum(String url) {
        this.url = url;
    }

}
