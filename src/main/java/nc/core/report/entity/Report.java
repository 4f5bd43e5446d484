package nc.core.report.entity;

import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import nc.core.baseDb.entity.Permission;
import nc.core.baseDb.entity.Resource;
import nc.core.baseDb.entity.StringValue;
import nc.core.util.enums.ResourceStatusEnum;

/**
 * Entity for NC report.
 *
 */
@Entity
public class Report extends Resource {

    /**
     * JPA annotations sit on the getters, so mapping uses property access and Hibernate reads and
     * writes through these accessors.
     */
    private String name;
    /**
     * Names for other locales; each StringValue here belongs to this report alone.
     */
    private List<StringValue> nameList;

    public Report(UUID id, UUID ownerId, ResourceStatusEnum status, List<Permission> permissions,
            String name, List<StringValue> nameList) {
        super(id, ownerId, status, permissions);

        this.name = name;
        this.nameList = nameList;
    }

    /**
     * Needed by JPA to create instances while loading; it leaves every field unset.
     */
    protected Report() {
        // Protected empty constructor for hibernate
    }

    /**
     * Return a name of the report.
     *
     * @return report name
     */
    @Column
    public String getName() {
        return name;
    }

    /**
     * Set a name for the report.
     *
     * @param name name of the report
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Return a list of the report names (assets) for different locales.
     *
     * @return {@link List} of the report names.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    @JoinTable(name = "report_nameList",
            joinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_report_nameList")),
            inverseJoinColumns = @JoinColumn(foreignKey = @ForeignKey(name = "fk_stringValue_nameList")))
    public List<StringValue> getNameList() {
        // Cascade ALL with orphan removal means a StringValue removed from this list is deleted,
        // and saving a report saves its names. EAGER loads every name with each report.
        return nameList;
    }

    /**
     * Set a list of the report names (assets) for different locales.
     *
     * @param nameList {@link List} of the report names.
     */
    public void setNameList(List<StringValue> nameList) {
        this.nameList = nameList;
    }
}
