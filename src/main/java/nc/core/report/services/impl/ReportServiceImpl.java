/*
 * Backs the report service: it pages and saves report records through ReportDao, reads stored
 * files through SimpleFileService, and renders report files. Rendering runs from generate to
 * getReportMetadata to generateFile. There a prebuilt body is returned as it is, and anything else
 * is filled from a Jasper template chosen by report name and exported in the requested type. The
 * bytes are then stored through SimpleFileDao only if the caller asks, and are returned
 * Base64-encoded. Subclasses can override getReportMetadata to supply their own name, rows,
 * parameters or body.
 */
package nc.core.report.services.impl;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import nc.core.base.services.SimpleFileService;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.dao.SimpleFileDao;
import nc.core.baseDb.entity.SimpleFile;
import nc.core.baseDb.utils.entity.SimpleFileUtils;
import nc.core.report.components.JRExporterFactoryImpl;
import nc.core.report.dao.ReportDao;
import nc.core.report.entity.Report;
import nc.core.report.services.ReportService;
import nc.core.report.util.domain.BaseReportDataDetails;
import nc.core.report.util.domain.ReportDetails;
import nc.core.report.util.domain.ReportList;
import nc.core.report.util.enums.ReportTypeEnum;
import nc.core.report.utils.ReportMetadata;
import nc.core.report.utils.ReportUtils;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.domain.simpleFile.EncodedFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileContentDetails;
import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class ReportServiceImpl implements ReportService {

    @Autowired
    private ReportDao reportDao;
    @Autowired
    private JRExporterFactoryImpl jrExporterFactory;
    /**
     * Compiled Jasper templates keyed by report name; generateFile looks up the template by
     * ReportMetadata.getReportName(), so every name rendered through Jasper must be a key in this
     * map.
     */
    @Resource
    private Map<String, File> jasperTemplates;
    @Autowired
    private SimpleFileService simpleFileService;
    @Autowired
    private SimpleFileDao simpleFileDao;

    protected ReportServiceImpl() {
    }

    /**
     * Sets four collaborators directly; simpleFileDao is not a parameter and is left to field
     * injection.
     */
    public ReportServiceImpl(
            ReportDao reportDao,
            JRExporterFactoryImpl jrExporterFactory,
            Map<String, File> jasperTemplates,
            SimpleFileService simpleFileService
    ) {
        this.reportDao = reportDao;
        this.jrExporterFactory = jrExporterFactory;
        this.jasperTemplates = jasperTemplates;
        this.simpleFileService = simpleFileService;
    }

    @Override
    @Transactional(readOnly = true)
    public ReportList list(
            PageRequest pageRequest,
            String name
    ) {

        // Filters by name within the requested page; ReportUtils then turns the entity page into
        // ReportDetails together with the page size and the total count.
        Page<Report> reportPage = reportDao.page(name, pageRequest);

        return ReportUtils.newReportDetailsPage(reportPage);
    }


    @Override
    public ReportDetails save(ReportDetails reportDetails) {
        Report report = ReportUtils.newReport(reportDetails);

        // saveAndFlush writes the row at once, so the returned details are built from the entity
        // as persisted rather than from the unsaved copy.
        report = reportDao.saveAndFlush(report);

        return ReportUtils.newReportDetails(report);
    }

    @Override
    @Transactional(readOnly = true)
    public SimpleFileDetails getFile(UUID reportUuid) {

        return simpleFileService.getFile(reportUuid);
    }

    @Override
    public EncodedFileDetails generate(
            BaseReportDataDetails reportDataDetails,
            ReportTypeEnum reportTypeEnum,
            LocaleEnum localeEnum,
            boolean save
    ) throws Exception {
        // A missing locale falls back to lt, so REPORT_LOCALE is always set before the report is
        // filled.
        if (localeEnum == null) {
            localeEnum = LocaleEnum.lt;
        }

        Map<String, Object> params = new HashMap<>();

        // Jasper reads REPORT_LOCALE for locale-sensitive formatting in the template; the Locale
        // is built from the enum's value string.
        params.put(JRParameter.REPORT_LOCALE, new Locale(localeEnum.getValue()));

        ReportMetadata reportMetadata = getReportMetadata(
                reportDataDetails,
                params,
                reportTypeEnum
        );

        byte[] result = generateFile(reportMetadata, reportTypeEnum);

        //  Wrap the result as file details, persisted only when requested
        SimpleFileDetails simpleFileDetails = new SimpleFileDetails(
                null,
                String.format("%s.%s", reportMetadata.getReportName(), reportTypeEnum.extension),
                reportTypeEnum.mimeType,
                new SimpleFileContentDetails(null, result)
        );

        // When saving, the details are replaced by those built from the stored entity, so the
        // returned uuid comes from persistence; without saving the uuid stays null. In both cases
        // the name is the report name plus the type's extension, so a report named sales with
        // extension pdf becomes sales.pdf.
        if (save) {
            simpleFileDetails = saveFile(simpleFileDetails);
        }

        // The content is Base64-encoded into one string so the bytes can travel inside
        // EncodedFileDetails.
        String encodedString = Base64.encodeBase64String(simpleFileDetails.getContent().getBytes());

        return new EncodedFileDetails(
                simpleFileDetails.getUuid(),
                encodedString,
                simpleFileDetails.getType(),
                simpleFileDetails.getName()
        );
    }

    /**
     * The default metadata takes the name and row list from the request and the given parameters,
     * with no prebuilt body, so generateFile always goes down the template path; reportTypeEnum is
     * not used here and is left for overrides.
     */
    protected ReportMetadata getReportMetadata(
            BaseReportDataDetails reportDataDetails,
            Map<String, Object> params,
            ReportTypeEnum reportTypeEnum
    ) throws Exception {
        return new ReportMetadata(reportDataDetails.getReportName(), reportDataDetails.getReportContent(), params, null);
    }

    /**
     * Converts the details to an entity, stores it through SimpleFileDao and converts it back, so
     * the caller gets the persisted uuid.
     */
    private SimpleFileDetails saveFile(SimpleFileDetails simpleFileDetails) {
        SimpleFile simpleFile = SimpleFileUtils.newSimpleFile(simpleFileDetails);

        simpleFile = simpleFileDao.save(simpleFile);

        return SimpleFileUtils.newSimpleFileDetails(simpleFile, false);
    }

    @Override
    public byte[] generateFile(
            ReportMetadata reportMetadata,
            ReportTypeEnum reportTypeEnum
    ) {

        // A prebuilt body takes precedence over every report type, Jasper types included, and is
        // returned unchanged.
        if (reportMetadata.getReportBody() != null) {
            return reportMetadata.getReportBody();
        }

        // At this point the body is known to be null, so an XML request fails with
        // GEN_ResultEmpty; XML output comes only from a body supplied in the metadata.
        if (reportTypeEnum == ReportTypeEnum.XML) {

            if (reportMetadata.getReportBody() == null) {
                throw new GeneralException(MessageCodes.GEN_ResultEmpty, "Report content is empty");
            }

            return reportMetadata.getReportBody();
        } else {

            // The row list becomes a bean collection data source, where each element is one detail
            // row and its properties feed the template's fields.
            JasperPrint jasperPrint = ReportUtils.fillReport(
                    jasperTemplates.get(reportMetadata.getReportName()),
                    reportMetadata.getParams(),
                    new JRBeanCollectionDataSource(reportMetadata.getReportContent())
            );

            // The exporter is chosen by report type, and ReportUtils.encode writes the filled
            // print into bytes.
            return ReportUtils.encode(
                    jasperPrint,
                    jrExporterFactory.getExporter(reportTypeEnum)
            );
        }
    }
}
