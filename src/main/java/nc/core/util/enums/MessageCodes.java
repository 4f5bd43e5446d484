package nc.core.util.enums;

/**
 * General message codes of NC errors.
 *
 */
public enum MessageCodes {
    /**
     * Raised for unknown files and for unsupported report types, as the tests check.
     */
    GEN_IncorrectParameterValue,
    GEN_ResultEmpty
}
