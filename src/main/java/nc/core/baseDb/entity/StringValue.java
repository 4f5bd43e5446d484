package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import nc.core.systemutil.enums.LocaleEnum;

/**
 * Entity for a string value in one locale, such as a name.
 *
 */
@Entity
public class StringValue {

    /**
     * Each value is its own row. StringValueUtils.toEntityList builds new instances on every
     * mapping, so these uuids are not kept across updates.
     */
    @Id
    @GeneratedValue
    private UUID uuid;
    /**
     * Stored by constant name, so renaming a LocaleEnum constant breaks stored rows.
     */
    @Enumerated(EnumType.STRING)
    private LocaleEnum locale;
    private String value;

    public StringValue(LocaleEnum locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    protected StringValue() {
        // Protected empty constructor for hibernate
    }

    public LocaleEnum getLocale() {
        return locale;
    }

    public String getValue() {
        return value;
    }
}
