/*
 * Carries a file, such as a generated report, with its content as a Base64 string; the uuid is
 * null when the file was not stored.
 */
package nc.core.util.domain.simpleFile;

import java.util.UUID;

/**
 * Details of a file with Base64 encoded content.
 *
 */
public class EncodedFileDetails {

    private UUID uuid;
    private String content;
    private String type;
    private String name;

    /**
     * Argument order is uuid, content, type, name, unlike SimpleFileDetails.
     */
    public EncodedFileDetails(UUID uuid, String content, String type, String name) {
        this.uuid = uuid;
        this.content = content;
        this.type = type;
        this.name = name;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
