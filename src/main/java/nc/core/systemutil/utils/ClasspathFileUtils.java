package nc.core.systemutil.utils;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * Tools for files on the classpath.
 *
 */
public class ClasspathFileUtils {

    private ClasspathFileUtils() {
    }

    /**
     * Return a classpath resource by its path.
     *
     * @param path path on the classpath, such as "/templates"
     * @return {@link Resource}
     */
    public static Resource getClasspathResource(String path) {
        // ClassPathResource drops a leading slash, so "/templates" and "templates" name the same
        // resource.
        return new ClassPathResource(path);
    }
}
