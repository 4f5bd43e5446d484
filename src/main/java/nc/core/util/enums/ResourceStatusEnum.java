package nc.core.util.enums;

/**
 * Statuses of NC resources.
 *
 */
public enum ResourceStatusEnum {
    /**
     * Stored by name through Resource, so renaming a constant breaks stored rows.
     */
    ACTIVE,
    INACTIVE
}
