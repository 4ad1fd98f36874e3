package app.ui.shared;

/**
 * ENTRIES follows declaration order, so reordering constants changes every ordinal.
 */
public enum TransitionStyle {
    FadeOut,
    GradientOut;

    // Cached entries of this enum
    private static final bnd.a_2 ENTRIES = bnd.b_2.a((Enum[])values());
}
