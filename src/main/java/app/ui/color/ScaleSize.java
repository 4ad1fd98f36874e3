package app.ui.color;

/**
 * ENTRIES and ordinals follow this order; inserting a size shifts them.
 */
public enum ScaleSize {
    XSmall,
    Small,
    Medium,
    Large;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
