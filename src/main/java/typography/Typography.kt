package typography

import bh.j_2
import cl.ak_2

/**
 * Every one of the fifteen slots defaults to a style from j_2.a, so callers pass only the styles
 * they override.
 */
data class Typography(
    val displayLarge: ak_2 = j_2.a.d(),
    val displayMedium: ak_2 = j_2.a.e(),
    val displaySmall: ak_2 = j_2.a.f(),

    val headlineLarge: ak_2 = j_2.a.g(),
    val headlineMedium: ak_2 = j_2.a.h(),
    val headlineSmall: ak_2 = j_2.a.i(),

    val titleLarge: ak_2 = j_2.a.m(),
    val titleMedium: ak_2 = j_2.a.n(),
    val titleSmall: ak_2 = j_2.a.o(),

    val bodyLarge: ak_2 = j_2.a.a(),
    val bodyMedium: ak_2 = j_2.a.b(),
    val bodySmall: ak_2 = j_2.a.c(),

    val labelLarge: ak_2 = j_2.a.j(),
    val labelMedium: ak_2 = j_2.a.k(),
    val labelSmall: ak_2 = j_2.a.l(),
) {
    /**
     * Lists all fifteen styles in declaration order, grouped by display, headline, title, body and
     * label.
     */
    override fun toString(): String {
        return "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
    }
}
