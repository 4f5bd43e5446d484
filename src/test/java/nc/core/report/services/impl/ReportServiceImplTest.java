/*
 * Tests report generation through the report service bean: formats, translations, storing and
 * downloading a generated file, and the exporter factory. One data set of two rows, each a map
 * with a name field, feeds the "reports" template for every format. Generated content comes back
 * Base64 encoded, so the checks decode it first.
 */
package nc.core.report.services.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import nc.core.report.components.JRExporterFactoryImpl;
import nc.core.report.services.ReportService;
import nc.core.report.util.domain.BaseReportDataDetails;
import nc.core.report.util.enums.ReportTypeEnum;
import nc.core.report.utils.ReportMetadata;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.domain.simpleFile.EncodedFileDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ReportServiceImplTest {

    @Autowired
    private ReportService reportService;
    @Autowired
    private JRExporterFactoryImpl jrExporterFactory;
    @Autowired
    private MockMvc mockMvc;
    @Resource
    private Map<String, File> jasperTemplates;

    private final BaseReportDataDetails data = new BaseReportDataDetails("reports",
            List.of(Map.of("name", "Alpha"), Map.of("name", "Beta")));

    /**
     * Generates without saving, so the result must carry no uuid, and decodes the content as UTF-8
     * text for string checks.
     */
    private String generate(ReportTypeEnum type, LocaleEnum locale) throws Exception {
        EncodedFileDetails file = reportService.generate(data, type, locale, false);
        assertNull(file.getUuid());
        return new String(Base64.getDecoder().decode(file.getContent()), StandardCharsets.UTF_8);
    }

    @Test
    void generateWithSaveAndDownload() throws Exception {
        // Saving gives the file a uuid, which the download endpoint then resolves.
        EncodedFileDetails file = reportService.generate(data, ReportTypeEnum.PDF, LocaleEnum.en, true);

        assertEquals("reports.pdf", file.getName());
        assertEquals("application/pdf", file.getType());
        // The PDF is parsed to text so the check sees the rendered title and both rows.
        String pdf = new PdfTextExtractor(new PdfReader(Base64.getDecoder().decode(file.getContent()))).getTextFromPage(1);
        assertTrue(pdf.contains("Report list") && pdf.contains("Alpha") && pdf.contains("Beta"));
        // Jackson writes the byte array as Base64, so the downloaded bytes must equal the
        // generated encoded content.
        mockMvc.perform(get("/reports/{uuid}/file", file.getUuid()))
                .andExpect(jsonPath("$.name").value("reports.pdf"))
                .andExpect(jsonPath("$.content.bytes").value(file.getContent()));
        // A random uuid matches no stored file, so the lookup throws.
        assertThrows(GeneralException.class, () -> reportService.getFile(UUID.randomUUID()));
    }

    @Test
    void generateFileReturnsGivenBody() {
        byte[] body = {1, 2, 3};

        // The test expects metadata that already holds a body to make generateFile return those
        // bytes unchanged.
        assertArrayEquals(body, reportService.generateFile(new ReportMetadata("reports", null, null, body), ReportTypeEnum.PDF));
    }

    @Test
    void csvIsTranslatedWithLithuanianByDefault() throws Exception {
        File translation = new File(jasperTemplates.get("reports").getParentFile(), "reports_lt.properties");
        assertTrue(Files.readString(translation.toPath()).contains("Ataskait\\u0173 s\\u0105ra\\u0161as"));

        // A null locale falls back to the lt translation; the output starts with a byte order mark
        // before the title.
        assertTrue(generate(ReportTypeEnum.CSV, null).startsWith("\uFEFFAtaskaitų sąrašas"));
        String csv = generate(ReportTypeEnum.CSV, LocaleEnum.en);
        assertTrue(csv.startsWith("\uFEFFReport list") && csv.contains("Alpha") && csv.contains("Beta"));
    }

    @Test
    void exportersByType() throws Exception {
        // XLSX and DOCX are ZIP containers, whose bytes begin with "PK".
        assertTrue(generate(ReportTypeEnum.XLSX, LocaleEnum.en).startsWith("PK"));
        assertTrue(generate(ReportTypeEnum.DOCX, LocaleEnum.en).startsWith("PK"));

        // XML generation is expected to fail with an empty-content error, and the factory has no
        // exporter for XML, so it fails with GEN_IncorrectParameterValue.
        GeneralException empty = assertThrows(GeneralException.class, () -> generate(ReportTypeEnum.XML, null));
        assertEquals("Report content is empty", empty.getMessage());
        GeneralException unknown = assertThrows(GeneralException.class, () -> jrExporterFactory.getExporter(ReportTypeEnum.XML));
        assertEquals(MessageCodes.GEN_IncorrectParameterValue, unknown.getCode());
    }
}
