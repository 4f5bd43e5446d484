/*
 * Static helpers that convert between Report entities and ReportDetails, build ReportList pages,
 * and run Jasper. fillReport loads a compiled template file and fills it from parameters and a
 * data source, and encode then exports the resulting JasperPrint into a byte array. Both Jasper
 * steps turn JRException into GeneralException with a report message code, so callers deal only
 * with unchecked errors.
 */
package nc.core.report.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.report.entity.Report;
import nc.core.report.util.domain.ReportDetails;
import nc.core.report.util.domain.ReportList;
import nc.core.report.util.enums.ReportMessageCodes;
import nc.core.util.exceptions.GeneralException;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRAbstractCsvExporter;
import net.sf.jasperreports.export.ExporterOutput;
import net.sf.jasperreports.export.SimpleCsvExporterConfiguration;
import net.sf.jasperreports.export.SimpleExporterConfiguration;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;

import org.springframework.data.domain.Page;

public class ReportUtils {

    public static ReportDetails newReportDetails(Report report) {
        // Name list values go through StringValueUtils to become detail objects; the uuids, dates,
        // status and name are copied straight from the entity.
        return new ReportDetails(report.getUuid(), report.getOwnerUuid(), report.getCreatedDate(), report.getLastModifiedDate(), report.getResourceStatusEnum(), report.getName(), StringValueUtils.toDetailsList(report.getNameList()));
    }

    public static ReportList newReportDetailsPage(Page<Report> reportPage) {
        List<ReportDetails> reports = reportPage.getContent().stream()
                .map(ReportUtils::newReportDetails)
                .collect(Collectors.toList());

        // Uses the page's requested size rather than the number of items returned, so a last page
        // holding 3 reports with size 20 yields size 20, those 3 reports and the overall total.
        return new ReportList(reportPage.getSize(), reportPage.getTotalElements(), reports);
    }

    public static Report newReport(ReportDetails reportDetails) {
        // Only values present in the details are carried over, and the fourth constructor argument
        // is passed as null; the name list goes through StringValueUtils into entity form.
        return new Report(reportDetails.getUuid(), reportDetails.getOwnerUuid(), reportDetails.getResourceStatusEnum(), null, reportDetails.getName(), StringValueUtils.toEntityList(reportDetails.getNameList()));
    }

    public static byte[] encode(JasperPrint jasperPrint, JRAbstractExporter exporter) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // CSV exporters take a writer output and write a BOM first, which marks the text encoding
        // for readers such as spreadsheet tools; other exporters write raw bytes to the stream
        // with no configuration.
        if (exporter instanceof JRAbstractCsvExporter) {
            SimpleCsvExporterConfiguration configuration = new SimpleCsvExporterConfiguration();
            configuration.setWriteBOM(Boolean.TRUE);

            prepareExporter(exporter, jasperPrint, new SimpleWriterExporterOutput(outputStream), configuration);
        } else {
            prepareExporter(exporter, jasperPrint, new SimpleOutputStreamExporterOutput(outputStream), null);
        }

        try {
            // Export writes into the in-memory stream, so the whole file is held in memory before
            // toByteArray returns it.
            exporter.exportReport();
        } catch (JRException e) {
            throw new GeneralException(ReportMessageCodes.REPORT_ReportExportFailure, "Error while exporting PDF report", e);
        }

        return outputStream.toByteArray();
    }

    public static JasperPrint fillReport(File compiledTemplateFile, Map<String, Object> params, JRDataSource dataSource) {
        try {
            // The path is handed to JasperFillManager, which loads it as an already compiled
            // report, so the file must be a compiled template and not a source design.
            return JasperFillManager.fillReport(compiledTemplateFile.getAbsolutePath(), params, dataSource);
        } catch (JRException e) {
            throw new GeneralException(ReportMessageCodes.REPORT_ReportFillFailure, "Error while filling report", e);
        }
    }

    private static void prepareExporter(
            JRAbstractExporter exporter,
            JasperPrint jasperPrint,
            ExporterOutput exporterOutput,
            SimpleExporterConfiguration simpleExporterConfiguration
    ) {

        // Input, output and configuration are set on the exporter here so that encode can call
        // exportReport with everything in place.
        exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
        exporter.setExporterOutput(exporterOutput);
        exporter.setConfiguration(simpleExporterConfiguration);
    }
}
