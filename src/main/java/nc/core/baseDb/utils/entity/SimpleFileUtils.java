package nc.core.baseDb.utils.entity;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.util.domain.simpleFile.SimpleFileContentDetails;
import nc.core.util.domain.simpleFile.SimpleFileDetails;

/**
 * Mapping between {@link SimpleFile} entities and {@link SimpleFileDetails}.
 *
 */
public class SimpleFileUtils {

    private SimpleFileUtils() {
    }

    /**
     * Map file details to a new entity.
     *
     * @param simpleFileDetails {@link SimpleFileDetails} with content
     * @return {@link SimpleFile}
     */
    public static SimpleFile newSimpleFile(SimpleFileDetails simpleFileDetails) {
        // getContent() must not be null here. A file without content cannot be mapped to an
        // entity.
        return new SimpleFile(simpleFileDetails.getName(), simpleFileDetails.getType(),
                simpleFileDetails.getContent().getBytes());
    }

    /**
     * Map an entity to file details.
     *
     * @param simpleFile {@link SimpleFile}
     * @param withoutContent true to leave the content out
     * @return {@link SimpleFileDetails}
     */
    public static SimpleFileDetails newSimpleFileDetails(SimpleFile simpleFile, boolean withoutContent) {
        // The content details repeat the file uuid. With withoutContent true the content is null,
        // not empty, so callers must check for it.
        return new SimpleFileDetails(simpleFile.getUuid(), simpleFile.getName(), simpleFile.getType(),
                withoutContent ? null : new SimpleFileContentDetails(simpleFile.getUuid(), simpleFile.getContent()));
    }
}
