package nc.core.util.exceptions;

/**
 * General NC exception with a message code, such as {@link nc.core.util.enums.MessageCodes}.
 *
 */
public class GeneralException extends RuntimeException {

    /**
     * Any enum may serve as the code, so report and general codes share one exception type.
     * Callers tell errors apart by the code.
     */
    private final Enum<?> code;

    public GeneralException(Enum<?> code, String message) {
        // The cause is null.
        this(code, message, null);
    }

    public GeneralException(Enum<?> code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Return the message code of the error.
     *
     * @return message code
     */
    public Enum<?> getCode() {
        return code;
    }
}
