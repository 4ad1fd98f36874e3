/*
 * Groups the edge padding with an ordered list of corner paddings for the map. The EMPTY constant
 * and the one-argument constructor both supply an empty corner list. Equality and hashing combine
 * both parts.
 */
package com.zalrilix.android.map.padding;

import java.util.Collections;
import java.util.List;

public class MapPaddingInsets {
    /**
     * Shared default built from EdgePadding.EMPTY with no corner paddings.
     */
    public static final MapPaddingInsets EMPTY = new MapPaddingInsets(EdgePadding.EMPTY);

    private final EdgePadding edgePadding;

    private final List<CornerPadding> cornerPaddings;

    public MapPaddingInsets(EdgePadding edgePadding,
            List<CornerPadding> cornerPaddings) {
        this.edgePadding = edgePadding;
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through getCornerPaddings and affect equals/hashCode.
        this.cornerPaddings = cornerPaddings;
    }

    public MapPaddingInsets(EdgePadding edgePadding) {
        // Collections.emptyList() is immutable, so adding corners to an instance built this way
        // throws UnsupportedOperationException.
        this(edgePadding, Collections.<CornerPadding>emptyList());
    }

    public EdgePadding getEdgePadding() {
        return edgePadding;
    }

    public List<CornerPadding> getCornerPaddings() {
        return cornerPaddings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MapPaddingInsets that = (MapPaddingInsets) o;
        // List.equals is order-sensitive. The corners [TOP_LEFT, BOTTOM_RIGHT] and [BOTTOM_RIGHT,
        // TOP_LEFT] make unequal insets.
        return edgePadding.equals(that.edgePadding) && cornerPaddings.equals(that.cornerPaddings);
    }

    @Override
    public int hashCode() {
        return 31 * edgePadding.hashCode() + cornerPaddings.hashCode();
    }

    @Override
    public String toString() {
        return "MapPaddingInsets{" +
                "edgePadding=" + edgePadding +
                ", cornerPaddingList=" + cornerPaddings +
                '}';
    }
}
