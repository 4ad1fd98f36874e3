package app.lifecycle2;

import bnd.EnumEntries;
import bnd.EnumEntriesKt;

public enum LifecycleSlot {
    CURRENT,
    PREVIOUS;

    /**
     * Built from values(), so VALUES follows declaration order: CURRENT, then PREVIOUS.
     */
    private static final EnumEntries VALUES = EnumEntriesKt.enumEntries((Enum[]) values());
}
