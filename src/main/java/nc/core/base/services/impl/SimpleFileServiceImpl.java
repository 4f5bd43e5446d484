/*
 * Looks up a stored file by its uuid through the repository and returns it with its content, or
 * fails with a general error when no file has that uuid.
 */
package nc.core.base.services.impl;

import java.util.UUID;

import nc.core.base.services.SimpleFileService;
import nc.core.baseDb.dao.SimpleFileDao;
import nc.core.baseDb.utils.entity.SimpleFileUtils;
import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimpleFileServiceImpl implements SimpleFileService {

    @Autowired
    private SimpleFileDao simpleFileDao;

    @Override
    public SimpleFileDetails getFile(UUID uuid) {
        // The mapper gets false, so the content bytes are always included; an unknown uuid raises
        // GEN_IncorrectParameterValue with the uuid in the message.
        return simpleFileDao.findById(uuid)
                .map(simpleFile -> SimpleFileUtils.newSimpleFileDetails(simpleFile, false))
                .orElseThrow(() -> new GeneralException(MessageCodes.GEN_IncorrectParameterValue,
                        String.format("File '%s' is not found", uuid)));
    }
}
