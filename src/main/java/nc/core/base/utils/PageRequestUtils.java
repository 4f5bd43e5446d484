package nc.core.base.utils;

import org.springframework.data.domain.PageRequest;

/**
 * Tools for page requests.
 *
 */
public class PageRequestUtils {

    private PageRequestUtils() {
    }

    /**
     * Create a page request.
     *
     * @param page page number, from 0
     * @param pageSize page size
     * @return {@link PageRequest}
     */
    public static PageRequest newPageRequest(int page, int pageSize) {
        // PageRequest.of throws IllegalArgumentException for a negative page or a page size below
        // one.
        return PageRequest.of(page, pageSize);
    }
}
