package nc.core.report.init;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import nc.core.systemutil.utils.ClasspathFileUtils;
import nc.core.systemutil.utils.MarkerUtils;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

/**
 * Class for initialization of Jasper templates.
 *
 */
@Component
public class Initialization implements InitializingBean {

    private Logger logger = LoggerFactory.getLogger(Initialization.class);

    /**
     * Injected by name, so this is the same map instance that the jasperTemplates bean provides to
     * other components.
     */
    @Resource
    private Map<String, File> jasperTemplates;

    @Override
    public void afterPropertiesSet() throws Exception {
        logger.info(MarkerUtils.ncMarker(), "Initialization of Jasper templates started!");

        PathMatchingResourcePatternResolver pathMatchingResourcePatternResolver = new PathMatchingResourcePatternResolver();

        // Returns before any temporary directory is created, so the finishing log message is not
        // written in this case.
        if (!ClasspathFileUtils.getClasspathResource("/templates").exists()) {
            return; // No templates exists - skip!
        }

        org.springframework.core.io.Resource[] templatesResources = pathMatchingResourcePatternResolver.getResources("/templates/*.jrxml");
        List<org.springframework.core.io.Resource> propertiesResources = new ArrayList<>(
                Arrays.asList(pathMatchingResourcePatternResolver.getResources("/templates/*.properties")));

        // A new directory is made on every startup, and every copied, translated and compiled file
        // for every template goes into it.
        File tempDirectory = new File(Files.createTempDirectory("reportTemplates").toUri());

        for (org.springframework.core.io.Resource jrxmlTemplateResource : templatesResources) {
            String jrxmlFilename = FilenameUtils.removeExtension(jrxmlTemplateResource.getFilename());

            File jrxmlTemplateFile = getJrxmlTemplateFile(jrxmlTemplateResource, propertiesResources, tempDirectory, jrxmlFilename);
            File compiledJasperTemplateFile = getJasperTemplateFile(jrxmlTemplateFile, tempDirectory, jrxmlFilename);

            // For example, invoice.jrxml compiles to invoice.jasper and is stored under the key
            // invoice; a second template with the same base name would replace the first entry.
            jasperTemplates.put(FilenameUtils.removeExtension(compiledJasperTemplateFile.getName()), compiledJasperTemplateFile);
        }

        logger.info(MarkerUtils.ncMarker(), "Initialization of Jasper templates finished!");
    }

    private File getJasperTemplateFile(File jrxmlTemplateFile, File tempDirectory, String jrxmlFilename) throws IOException, JRException {
        File compiledJasperTemplate = new File(tempDirectory, jrxmlFilename + ".jasper");
        JasperCompileManager.compileReportToFile(jrxmlTemplateFile.getAbsolutePath(), compiledJasperTemplate.getAbsolutePath());
        return compiledJasperTemplate;
    }

    private File getJrxmlTemplateFile(org.springframework.core.io.Resource jrxmlTemplateResource,
            List<org.springframework.core.io.Resource> propertiesResources, File tempDirectory,
            String jrxmlFilename) throws IOException {
        // For template invoice this keeps invoice.properties and invoice_de.properties but skips
        // invoices.properties, because only names starting with invoice followed by an underscore
        // or a dot match.
        List<org.springframework.core.io.Resource> templateTranslations = propertiesResources.stream()
                .filter(propertiesResource -> propertiesResource.getFilename().startsWith(jrxmlFilename + "_")
                        || propertiesResource.getFilename().startsWith(jrxmlFilename + "."))
                .collect(Collectors.toList());

        File jrxmlTemplateFile = new File(tempDirectory, jrxmlTemplateResource.getFilename());
        FileUtils.copyInputStreamToFile(jrxmlTemplateResource.getInputStream(), jrxmlTemplateFile);
        for (org.springframework.core.io.Resource propertyResource : templateTranslations) {
            File propertyFile = new File(tempDirectory, propertyResource.getFilename());
            StringWriter contentWriter = new StringWriter();
            IOUtils.copy(propertyResource.getInputStream(), contentWriter, "UTF-8");
            //properties files with translations are read as UTF-8; non-ASCII characters are encoded as \\uXXXX escapes
            String propertyContent = contentWriter.toString();
            String encodedPropertyContent = JasperEncoder.encode(propertyContent);
            //write encoded string with windows-1252
            FileUtils.writeStringToFile(propertyFile, encodedPropertyContent, "windows-1252");
        }
        // Only the template file is returned; the translation files are left in the same directory
        // as a side effect.
        return jrxmlTemplateFile;
    }


}
