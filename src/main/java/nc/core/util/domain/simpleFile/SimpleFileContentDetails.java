/*
 * Holds the raw bytes of a file with that file's uuid; in JSON the byte array is written as a
 * Base64 string.
 */
package nc.core.util.domain.simpleFile;

import java.util.UUID;

/**
 * Details of a file content.
 *
 */
public class SimpleFileContentDetails {

    private UUID uuid;
    private byte[] bytes;

    public SimpleFileContentDetails(UUID uuid, byte[] bytes) {
        this.uuid = uuid;
        this.bytes = bytes;
    }

    public UUID getUuid() {
        return uuid;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
