package nc.core.systemutil.utils;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Log markers of NC services.
 *
 */
public class MarkerUtils {

    private MarkerUtils() {
    }

    /**
     * Return the marker of NC log lines.
     *
     * @return NC {@link Marker}
     */
    public static Marker ncMarker() {
        // "NC" is the text that %marker prints through the level pattern set in LogConfig.
        return MarkerFactory.getMarker("NC");
    }
}
