package nc.core.report.dao;

import java.util.UUID;

import nc.core.report.entity.Report;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Reports are keyed by UUID.
 */
public interface ReportDao extends JpaRepository<Report, UUID> {

    /**
     * Find all {@link Report} whose name contains the search string, ignoring case.
     *
     * @param search - search string.
     *
     * @return {@link Page} of the {@link Report}.
     * */
    @Query(
            "SELECT r FROM Report AS r " +
            "WHERE lower(r.name) LIKE concat('%', lower(:name), '%')")
    Page<Report> page(@Param("name") String search, Pageable pageable);

}
