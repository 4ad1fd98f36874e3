package app.ui.shared;

/**
 * ENTRIES and ordinals follow this declaration order; inserting a constant shifts them.
 */
public enum ComponentSize {
    Small,
    Medium,
    Large,
    XLarge;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
