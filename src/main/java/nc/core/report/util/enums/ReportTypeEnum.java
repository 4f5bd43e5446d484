/*
 * Lists the report output formats, each pairing the file extension and MIME type used to name and
 * label a generated file, such as "reports.pdf" with "application/pdf" for PDF.
 */
package nc.core.report.util.enums;

/**
 * Types of generated reports, with their file extension and MIME type.
 *
 */
public enum ReportTypeEnum {
    PDF("pdf", "application/pdf"),
    XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    CSV("csv", "text/csv"),
    XML("xml", "application/xml");

    public final String extension;
    public final String mimeType;

    ReportTypeEnum(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
