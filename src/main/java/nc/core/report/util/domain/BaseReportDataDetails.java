package nc.core.report.util.domain;

import java.util.List;

/**
 * Data of a report to generate: the name of its template and its rows (beans or maps with the template's fields).
 *
 */
public class BaseReportDataDetails {

    /**
     * The template name also names the generated file: "reports" gives "reports.pdf".
     */
    private String reportName;
    /**
     * The service tests pass maps keyed by the template field, such as "name".
     */
    private List<?> reportContent;

    public BaseReportDataDetails(String reportName, List<?> reportContent) {
        this.reportName = reportName;
        this.reportContent = reportContent;
    }

    public String getReportName() {
        return reportName;
    }

    public List<?> getReportContent() {
        return reportContent;
    }
}
