package app.ui.layout;

/**
 * ENTRIES follows declaration order, so reordering constants changes every ordinal.
 */
public enum Alignment {
    CENTER,
    START;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
