/*
 * Picks a JasperReports exporter for a requested report type: PDF, XLSX, DOCX and CSV each map to
 * their own exporter class, and any other type raises a GeneralException carrying an
 * incorrect-parameter code and the rejected type in its message.
 */
package nc.core.report.components;

import nc.core.report.util.enums.ReportTypeEnum;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;

import org.springframework.stereotype.Component;

/**
 * Component that implement {@link ExporterFactory} interface. This is JasperReports exporter factory.
 *
 */
@Component
public class JRExporterFactoryImpl implements ExporterFactory<JRAbstractExporter> {

    private JRExporterFactoryImpl() {
    }

    @Override
    public JRAbstractExporter getExporter(ReportTypeEnum reportTypeEnum) {
        // Each call builds a new exporter, so separate exports never share one exporter's input
        // and output settings. A null type throws NullPointerException at this switch and never
        // reaches the default branch.
        switch (reportTypeEnum) {
            case PDF:
                return new JRPdfExporter();
            case XLSX:
                return new JRXlsxExporter();
            case DOCX:
                return new JRDocxExporter();
            case CSV:
                return new JRCsvExporter();
            default:
                throw new GeneralException(MessageCodes.GEN_IncorrectParameterValue,
                        String.format("JRExporterFactory does not implement report type - '%s'", reportTypeEnum));
        }
    }
}
