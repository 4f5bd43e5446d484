package nc.core.report.services;

import java.util.UUID;

import nc.core.report.util.domain.BaseReportDataDetails;
import nc.core.report.util.domain.ReportDetails;
import nc.core.report.util.domain.ReportList;
import nc.core.report.util.enums.ReportTypeEnum;
import nc.core.report.utils.ReportMetadata;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.domain.simpleFile.EncodedFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileDetails;

import org.springframework.data.domain.PageRequest;

/**
 * Service contract behind the report endpoints; generation is defined here as well as listing,
 * saving and file lookup.
 */
public interface ReportService {

    /**
     * Method for getting basic report list with pagination.
     *
     * @param pageRequest {@link PageRequest}.
     * @param search string.
     *
     * @return {@link ReportList}.
     * */
    ReportList list(final PageRequest pageRequest, final String search);

    /**
     * Method for save {@link ReportDetails}.
     *
     * @param report - {@link ReportDetails}.
     *
     * @return saved {@link ReportDetails}.
     * */
    ReportDetails save(final ReportDetails report);

    /**
     * Method for get file with report body.
     *
     * @param resourceUuid - {@link UUID} resource uuid.
     *
     * @return {@link SimpleFileDetails}.
     * */
    SimpleFileDetails getFile(final UUID resourceUuid);

    /**
     * Method for generate report.
     *
     * @param reportMetadata - {@link ReportMetadata}.
     * @param target - {@link ReportTypeEnum}.
     *
     * @return bytes array.
     * */
    byte[] generateFile(final ReportMetadata reportMetadata, final ReportTypeEnum target);

    /**
     * Method for generate report.
     *
     * @param reportData - {@link BaseReportDataDetails}.
     * @param reportType - {@link ReportTypeEnum}.
     * @param locale - {@link LocaleEnum}.
     * @param save - save flag: the generated file is stored when set.
     *
     * @return {@link EncodedFileDetails}.
     * */
    EncodedFileDetails generate(
            final BaseReportDataDetails reportData,
            final ReportTypeEnum reportType,
            final LocaleEnum locale,
            final boolean save) throws Exception;
}
