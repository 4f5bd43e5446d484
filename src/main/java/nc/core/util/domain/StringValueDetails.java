package nc.core.util.domain;

import nc.core.systemutil.enums.LocaleEnum;

/**
 * Details of a string value in one locale, such as a name.
 *
 */
public class StringValueDetails {

    /**
     * Bound from JSON by constant name, as in "locale":"lt".
     */
    private LocaleEnum locale;
    private String value;

    public StringValueDetails(LocaleEnum locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    public LocaleEnum getLocale() {
        return locale;
    }

    public String getValue() {
        return value;
    }
}
