/*
 * Holds, with no setters, what generateFile needs: the report name used as the template key and
 * file name, the raw row list, the Jasper parameters, and an optional prebuilt body that, when
 * non-null, is returned instead of being rendered.
 */
package nc.core.report.utils;

import java.util.List;
import java.util.Map;

public class ReportMetadata {

    private String reportName;
    private List reportContent;
    private Map<String, Object> params;

    private byte[] reportBody;

    public ReportMetadata(String reportName, List reportContent, Map<String, Object> params, byte[] reportBody) {
        this.reportName = reportName;
        this.reportContent = reportContent;
        this.params = params;
        this.reportBody = reportBody;
    }

    public String getReportName() {
        return reportName;
    }

    public List getReportContent() {
        return reportContent;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public byte[] getReportBody() {
        return reportBody;
    }
}
