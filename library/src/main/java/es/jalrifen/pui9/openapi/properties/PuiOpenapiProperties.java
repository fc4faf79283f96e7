/*
 * Spring Boot binds configuration keys under the pui9.springdoc prefix into this bean, which holds
 * OpenAPI metadata with nested contact and license groups; Lombok generates the setters the binder
 * uses.
 */
package es.jalrifen.pui9.openapi.properties;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "pui9.springdoc")
@Getter
@Setter
public class PuiOpenapiProperties
{
    private String baseUrl;
    /**
     * Filled from nested keys such as pui9.springdoc.contact.email.
     */
    private ContactProperties contact;
    private String description;
    /**
     * Filled from nested keys such as pui9.springdoc.license.url.
     */
    private LicenseProperties license;
    private String termsOfServiceUrl;
    private String title;


    @Getter
    @Setter
    public static class ContactProperties
    {
        private String email;
        private String name;
        private String url;
    }
    
    @Getter
    @Setter
    public static class LicenseProperties
    {
        private String name;
        private String url;
    }

}
