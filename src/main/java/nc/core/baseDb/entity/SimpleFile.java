package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * Entity for a stored file: its name, MIME type and content.
 *
 */
@Entity
public class SimpleFile {

    @Id
    @GeneratedValue
    private UUID uuid;
    private String name;
    private String type;
    private byte[] content;

    /**
     * The uuid stays null until the entity is persisted.
     */
    public SimpleFile(String name, String type, byte[] content) {
        this.name = name;
        this.type = type;
        this.content = content;
    }

    protected SimpleFile() {
        // Protected empty constructor for hibernate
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

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getContent() {
        return content;
    }
}
