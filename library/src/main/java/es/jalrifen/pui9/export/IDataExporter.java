/*
 * Contract for exporters that report the export type they handle and build a downloadable file
 * from a request.
 */
package es.jalrifen.pui9.export;

import es.jalrifen.pui9.file.FileDownload;
import es.jalrifen.pui9.search.ExportRequest;
import es.jalrifen.pui9.search.ExportType;

import java.util.List;

public interface IDataExporter {

    ExportType getExportType();

    FileDownload generate(ExportRequest request);

    /**
     * Overload that also receives a result list of any element type.
     */
    FileDownload generate(ExportRequest request, List<?> resultList);

}
