package com.zalrilix.android.nav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Copies lists handed over by the navigation engine, so later changes to them are not seen.
 */
final class ListCopier {

    private ListCopier() {}

    /**
     * @return a copy of {@code list}, an empty list for null.
     */
    static <T> List<T> copy(List<T> list) {
        return list == null ? Collections.<T>emptyList() : new ArrayList<>(list);
    }
}
