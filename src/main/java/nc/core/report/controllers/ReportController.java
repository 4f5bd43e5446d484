/*
 * Serves the report endpoints by passing each call to the internal report service; only list does
 * work of its own, turning the page number and page size into a PageRequest before delegating.
 */
package nc.core.report.controllers;

import java.util.UUID;

import nc.core.base.utils.PageRequestUtils;
import nc.core.report.util.domain.ReportDetails;
import nc.core.report.util.domain.ReportList;
import nc.core.report.util.services.ReportService;
import nc.core.util.domain.simpleFile.SimpleFileDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller for working with {@link nc.core.report.entity.Report} entities.
 *
 */
@RestController
public class ReportController implements ReportService {

    /**
     * The fully qualified type is needed because the interface this controller implements has the
     * same simple name ReportService.
     */
    @Autowired
    private nc.core.report.services.ReportService reportService;

    @Override
    public ReportList list(int page, int pageSize, String search) {
        return reportService.list(PageRequestUtils.newPageRequest(page, pageSize), search);
    }

    @Override
    public ReportDetails save(ReportDetails reportDetails) {
        return reportService.save(reportDetails);
    }

    @Override
    public SimpleFileDetails getFile(UUID reportUuid) {
        return reportService.getFile(reportUuid);
    }
}
