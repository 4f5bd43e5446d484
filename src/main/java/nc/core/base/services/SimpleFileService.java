package nc.core.base.services;

import java.util.UUID;

import nc.core.util.domain.simpleFile.SimpleFileDetails;

/**
 * Read access to stored files by their uuid.
 */
public interface SimpleFileService {

    /**
     * Method for get a stored file with its content.
     *
     * @param uuid - {@link UUID} file uuid.
     *
     * @return {@link SimpleFileDetails}.
     * */
    SimpleFileDetails getFile(final UUID uuid);
}
