package app.ui.color;

/**
 * ENTRIES follows declaration order; reordering these two swaps their ordinals.
 */
public enum Emphasis {
    Primary,
    Secondary;

    // Cached entries of this enum
    private static final bnd.a_2 ENTRIES = bnd.b_2.a((Enum[])values());
}
