package nc;

import nc.core.systemutil.configs.log.LogConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Report service application.
 *
 */
@SpringBootApplication
public class ReportServiceApplication {

    /**
     * Tool method for start report-service.
     *
     * @param args command-line arguments
     */
    public static void main(String[] args) {
        // Runs before the Spring context is created, so the logging setup is already applied by
        // the time Spring Boot starts.
        LogConfig.configure();
        SpringApplication.run(ReportServiceApplication.class, args);
    }
}
