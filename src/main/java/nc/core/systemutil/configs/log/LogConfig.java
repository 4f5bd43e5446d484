package nc.core.systemutil.configs.log;

/**
 * Logging configuration of NC services.
 *
 */
public class LogConfig {

    private LogConfig() {
    }

    /**
     * Configure logging before Spring starts: log lines show their marker (see
     * {@link nc.core.systemutil.utils.MarkerUtils}) after the level, unless a level pattern is set already.
     */
    public static void configure() {
        // Must run before Spring reads its properties. putIfAbsent keeps a pattern already given
        // with -D.
        System.getProperties().putIfAbsent("logging.pattern.level", "%5p %marker");
    }
}
