package nc.core.report.util.domain;

import java.util.List;

/**
 * One page of reports: the page size, the total of matching reports and the reports of the page.
 *
 */
public class ReportList {

    private int pageSize;
    /**
     * Counts every matching report, not just this page. With pageSize 1 and two matches, total is
     * 2 and reports holds one.
     */
    private long total;
    private List<ReportDetails> reports;

    public ReportList(int pageSize, long total, List<ReportDetails> reports) {
        this.pageSize = pageSize;
        this.total = total;
        this.reports = reports;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    public List<ReportDetails> getReports() {
        return reports;
    }
}
