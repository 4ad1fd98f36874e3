/*
 * Enumerates eight palette hues, declared alphabetically, so ordinals and values() follow that
 * order.
 */
package app.ui.color;

public enum PaletteColor {
    Blue,
    Gray,
    Green,
    Magenta,
    Orange,
    Purple,
    Red,
    Yellow;

    // Cached entries of this enum
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries((Enum[])values());
}
