package nc.core.report.util.services;

import java.util.UUID;

import nc.core.report.util.domain.ReportDetails;
import nc.core.report.util.domain.ReportList;
import nc.core.util.domain.simpleFile.SimpleFileDetails;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HTTP interface of the report catalogue.
 *
 */
@RequestMapping("/reports")
public interface ReportService {

    /**
     * List reports whose name contains the search string, ignoring case.
     *
     * @param page page number, from 0
     * @param pageSize page size
     * @param search search string, empty for every report
     * @return {@link ReportList}
     */
    @GetMapping
    ReportList list(@RequestParam int page, @RequestParam int pageSize, @RequestParam(defaultValue = "") String search);

    /**
     * Save a new report, or update the stored report with the same uuid.
     *
     * @param reportDetails {@link ReportDetails}
     * @return saved {@link ReportDetails}
     */
    @PostMapping
    ReportDetails save(@RequestBody ReportDetails reportDetails);

    /**
     * Get a stored file with its content.
     *
     * @param reportUuid uuid of the stored file
     * @return {@link SimpleFileDetails}
     */
    @GetMapping("/{reportUuid}/file")
    SimpleFileDetails getFile(@PathVariable UUID reportUuid);
}
