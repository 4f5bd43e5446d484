/*
 * Carries one report across the HTTP interface: identity, owner, status and audit dates that
 * mirror the Resource base entity, plus a display name and its names per locale. Values are set
 * only in the constructor and read through getters.
 */
package nc.core.report.util.domain;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import nc.core.util.domain.StringValueDetails;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * Details of a report: uuid, owner, dates, status, name and names per locale.
 *
 */
public class ReportDetails {

    /**
     * Left out of a save request to create a report; when given, the save updates the stored
     * report with that uuid.
     */
    private UUID uuid;
    private UUID ownerUuid;
    /**
     * Kept across updates: the controller test expects a re-save to return the first createdDate.
     */
    private Instant createdDate;
    private Instant lastModifiedDate;
    private ResourceStatusEnum resourceStatusEnum;
    private String name;
    private List<StringValueDetails> nameList;

    public ReportDetails(UUID uuid, UUID ownerUuid, Instant createdDate, Instant lastModifiedDate,
            ResourceStatusEnum resourceStatusEnum, String name, List<StringValueDetails> nameList) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.resourceStatusEnum = resourceStatusEnum;
        this.name = name;
        this.nameList = nameList;
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public Instant getCreatedDate() {
        return createdDate;
    }

    public Instant getLastModifiedDate() {
        return lastModifiedDate;
    }

    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public String getName() {
        return name;
    }

    public List<StringValueDetails> getNameList() {
        return nameList;
    }
}
