/*
 * Registers the shared map from template base name to compiled template file; it starts empty and
 * is filled at startup by the Jasper template initialization component.
 */
package nc.core.report.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Jasper configuration class.
 *
 */
@Configuration
public class JasperConfiguration {

    @Bean
    public Map<String, File> jasperTemplates() {
        return new HashMap<>();
    }
}
