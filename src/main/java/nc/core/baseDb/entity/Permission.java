package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * Entity for a permission on a {@link Resource}.
 *
 */
@Entity
public class Permission {

    /**
     * Stored, merged and removed together with its resource through the cascade on Resource
     * permissions.
     */
    @Id
    @GeneratedValue
    private UUID uuid;
}
