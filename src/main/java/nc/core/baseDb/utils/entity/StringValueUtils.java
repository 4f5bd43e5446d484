package nc.core.baseDb.utils.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.StringValue;
import nc.core.util.domain.StringValueDetails;

/**
 * Mapping between {@link StringValue} entities and {@link StringValueDetails}.
 *
 */
public class StringValueUtils {

    private StringValueUtils() {
    }

    /**
     * Map entities to details.
     *
     * @param stringValues {@link List} of {@link StringValue}
     * @return {@link List} of {@link StringValueDetails}
     */
    public static List<StringValueDetails> toDetailsList(List<StringValue> stringValues) {
        // stringValues must not be null; an empty list maps to an empty list.
        return stringValues.stream()
                .map(stringValue -> new StringValueDetails(stringValue.getLocale(), stringValue.getValue()))
                .collect(Collectors.toList());
    }

    /**
     * Map details to new entities.
     *
     * @param stringValueDetails {@link List} of {@link StringValueDetails}, may be null
     * @return {@link List} of {@link StringValue}, empty for null: an update without names removes the stored ones
     */
    public static List<StringValue> toEntityList(List<StringValueDetails> stringValueDetails) {
        // For null input this returns a new mutable list, so the owner can replace its collection.
        // Each detail becomes a new entity without a uuid.
        return stringValueDetails == null ? new ArrayList<>() : stringValueDetails.stream()
                .map(details -> new StringValue(details.getLocale(), details.getValue()))
                .collect(Collectors.toList());
    }
}
