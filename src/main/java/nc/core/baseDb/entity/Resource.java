package nc.core.baseDb.entity;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import nc.core.util.enums.ResourceStatusEnum;

/**
 * Base entity for NC resources: a generated uuid, an owner, a status, permissions, and the dates
 * of creation and last change, which the entity sets when it is stored and changed.
 *
 */
@MappedSuperclass
public abstract class Resource {

    /**
     * The mapping annotations sit on the getters, so the provider uses property access. It reads
     * through the getters and writes through the protected setters, not straight into these
     * fields.
     */
    private UUID uuid;
    private UUID ownerUuid;
    private ResourceStatusEnum resourceStatusEnum;
    private List<Permission> permissions;
    private Instant createdDate;
    private Instant lastModifiedDate;

    /**
     * The dates are not taken here; onCreate and onUpdate set them. A null id lets the provider
     * generate one on persist.
     */
    public Resource(UUID id, UUID ownerId, ResourceStatusEnum status, List<Permission> permissions) {
        this.uuid = id;
        this.ownerUuid = ownerId;
        this.resourceStatusEnum = status;
        this.permissions = permissions;
    }

    protected Resource() {
        // Protected empty constructor for hibernate
    }

    /**
     * Return the uuid of the resource.
     *
     * @return resource uuid
     */
    @Id
    @GeneratedValue
    public UUID getUuid() {
        return uuid;
    }

    protected void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Return the uuid of the resource owner.
     *
     * @return owner uuid
     */
    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    protected void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    /**
     * Return the status of the resource.
     *
     * @return {@link ResourceStatusEnum}
     */
    @Enumerated(EnumType.STRING)
    public ResourceStatusEnum getResourceStatusEnum() {
        // Stored by constant name, so renaming a constant breaks existing rows, while reordering
        // the constants does not.
        return resourceStatusEnum;
    }

    protected void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
        this.resourceStatusEnum = resourceStatusEnum;
    }

    /**
     * Return the permissions on the resource.
     *
     * @return {@link List} of {@link Permission}
     */
    @OneToMany(cascade = CascadeType.ALL)
    public List<Permission> getPermissions() {
        // Cascade ALL: permissions are persisted, merged and removed with the resource.
        return permissions;
    }

    protected void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    /**
     * Return the date when the resource was stored.
     *
     * @return created date
     */
    public Instant getCreatedDate() {
        return createdDate;
    }

    protected void setCreatedDate(Instant createdDate) {
        // an update is merged from a new instance that has no created date: the stored one stays
        if (createdDate != null) {
            this.createdDate = createdDate;
        }
    }

    /**
     * Return the date when the resource was last changed.
     *
     * @return last modified date
     */
    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    protected void setLastModifiedDate(Instant lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    @PrePersist
    protected void onCreate() {
        // Truncated to milliseconds so the value returned right after saving equals the one read
        // back later. The controller tests compare these values as text.
        createdDate = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        // The same instant for both, so a new resource shows no change after its creation.
        lastModifiedDate = createdDate;
    }

    @PreUpdate
    protected void onUpdate() {
        // Only the change date moves. JPA runs this only when a flush finds changed state.
        lastModifiedDate = Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }
}
