package nc.core.report.util.enums;

/**
 * Message codes of report errors.
 *
 */
public enum ReportMessageCodes {
    /**
     * Codes that GeneralException carries when filling or exporting a report fails.
     */
    REPORT_ReportExportFailure,
    REPORT_ReportFillFailure
}
