/*
 * Carries a stored file's uuid, name, MIME type and content; SimpleFileUtils leaves the content
 * null when asked to map without it.
 */
package nc.core.util.domain.simpleFile;

import java.util.UUID;

/**
 * Details of a file: uuid, name, MIME type and content.
 *
 */
public class SimpleFileDetails {

    private UUID uuid;
    private String name;
    private String type;
    /**
     * Null means the content was left out, not that the file is empty.
     */
    private SimpleFileContentDetails content;

    public SimpleFileDetails(UUID uuid, String name, String type, SimpleFileContentDetails content) {
        this.uuid = uuid;
        this.name = name;
        this.type = type;
        this.content = content;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public SimpleFileContentDetails getContent() {
        return content;
    }
}
