/*
 * Starts the full application context and checks that startup compiled the bundled report
 * template.
 */
package nc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@AutoConfigureMockMvc
class ReportServiceApplicationTest {

    @Resource
    private Map<String, File> jasperTemplates;

    @Test
    void startCompilesShippedTemplate() {
        // The jasperTemplates bean maps template names to files; "reports" must be a non-empty
        // compiled .jasper file.
        File template = jasperTemplates.get("reports");

        assertTrue(template.getName().endsWith(".jasper") && template.length() > 0);
    }
}
