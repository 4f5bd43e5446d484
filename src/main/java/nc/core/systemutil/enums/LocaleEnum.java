package nc.core.systemutil.enums;

/**
 * Locales of NC services.
 *
 */
public enum LocaleEnum {
    /**
     * The lower-case names match the language codes and the JSON values, such as "lt".
     */
    lt("lt"),
    en("en");

    private final String value;

    LocaleEnum(String value) {
        this.value = value;
    }

    /**
     * Return the language code of the locale.
     *
     * @return language code
     */
    public String getValue() {
        return value;
    }
}
