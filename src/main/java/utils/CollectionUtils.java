package utils;

import androidx.annotation.Nullable;

import java.util.Collection;

/** Checks on collections that may be null. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for null or an empty collection. */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
