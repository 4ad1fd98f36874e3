/*
 * Produces the tag dimension set for each of four sizes, xSmall, small, medium and large, and
 * builds a new LanneRaListener on every call. Each method scales four values on an 8-unit grid and
 * passes each through h_2.d. It pairs them with the matching text style from BaseTheme's
 * typography, which is why a Composer is required. The arguments keep the same order in all four
 * methods, and the last one is null in each.
 */
package app.ui.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.BaseTheme;

import cy.h_2;

import ui.compose.text.LanneRaListener;

public final class TagDimension {

    public static final TagDimension instance = new TagDimension();

    private TagDimension() {
    }

    public final LanneRaListener xSmall(Composer composer, int $changed) {
        composer.a(453542145);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(453542145, $changed, -1, "com.example.ui.compose.core.components.tag.ui.TagDimension.xSmall (TagDimension.kt:19)");
        }

        // For xSmall the grid values work out to 0.5×8 = 4, 0.25×8 = 2, 1.5×8 = 12 and 0.5×8 = 4,
        // with the style in fourth place.
        LanneRaListener dimension = new LanneRaListener(
                h_2.d((float) 0.5 * (float) 8),
                h_2.d((float) 0.25 * (float) 8),
                h_2.d((float) 1.5 * (float) 8),
                BaseTheme.instance.getTypography(composer, 6).xSmallStyle(),
                h_2.d((float) 0.5 * (float) 8),
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.g();
        return dimension;
    }

    public final LanneRaListener small(Composer composer, int $changed) {
        composer.a(-175776323);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-175776323, $changed, -1, "com.example.ui.compose.core.components.tag.ui.TagDimension.small (TagDimension.kt:31)");
        }

        // Small yields 6, 4, 12 and 8. Its third value matches xSmall, so only the other values
        // and the text style differ between the two sizes.
        LanneRaListener dimension = new LanneRaListener(
                h_2.d(0.75F * (float) 8),
                h_2.d(0.5F * (float) 8),
                h_2.d(1.5F * (float) 8),
                BaseTheme.instance.getTypography(composer, 6).smallStyle(),
                h_2.d((float) 1.0 * (float) 8),
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.g();
        return dimension;
    }

    public final LanneRaListener medium(Composer composer, int $changed) {
        composer.a(1770139527);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1770139527, $changed, -1, "com.example.ui.compose.core.components.tag.ui.TagDimension.medium (TagDimension.kt:43)");
        }

        // Medium yields 8, 6, 16 and 8. The third value grows from 12 to 16 here, while the last
        // value stays equal to small's.
        LanneRaListener dimension = new LanneRaListener(
                h_2.d((float) 1.0 * 8),
                h_2.d(0.75F * (float) 8),
                h_2.d((float) 2.0 * 8),
                BaseTheme.instance.getTypography(composer, 6).mediumStyle(),
                h_2.d((float) 1.0 * 8),
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.g();
        return dimension;
    }

    public final LanneRaListener large(Composer composer, int $changed) {
        composer.a(825743089);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(825743089, $changed, -1, "com.example.ui.compose.core.components.tag.ui.TagDimension.large (TagDimension.kt:55)");
        }

        // Large yields 10, 8, 20 and 12, so each grid value is at least as large as its medium
        // counterpart.
        LanneRaListener dimension = new LanneRaListener(
                h_2.d(1.25F * 8),
                h_2.d((float) 1.0 * 8),
                h_2.d((float) 2.5 * 8),
                BaseTheme.instance.getTypography(composer, 6).largeStyle(),
                h_2.d(1.5F * 8),
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.g();
        return dimension;
    }
}
