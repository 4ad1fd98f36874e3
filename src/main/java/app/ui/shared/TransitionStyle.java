package app.ui.shared;

/**
 * ENTRIES follows declaration order, so reordering constants changes every ordinal.
 */
public enum TransitionStyle {
    FadeOut,
    GradientOut;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
