package nc.core.report.components;

import nc.core.report.util.enums.ReportTypeEnum;

/**
 * Interface for exporter factory.
 *
 * @param <T> export type
 */
public interface ExporterFactory<T> {

    /**
     * Method for get right exporter instance by report exported type
     *
     * @param typeEnum type of export
     * @return exporter instance
     */
    T getExporter(ReportTypeEnum typeEnum);

}
