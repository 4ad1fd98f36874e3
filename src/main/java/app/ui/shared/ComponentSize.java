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
    private static final bnd.a_2 ENTRIES = bnd.b_2.a((Enum[])values());
}
