package util;

import java.util.Collection;

/**
 * List checks shared by the views.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for null and for a list without elements.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
