package app.ui.color;

/**
 * ENTRIES follows declaration order; reordering these two swaps their ordinals.
 */
public enum Emphasis {
    Primary,
    Secondary;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
