/*
 * Gives composable code the current theme colors and typography through one shared instance. Each
 * getter consumes a composition local obtained from BaseTheme2, so the value it returns is
 * whatever the nearest provider in the composition supplies, and the call must happen inside
 * composition. Each read is bracketed by source-information markers, and also by trace start and
 * end calls while tracing is in progress. BaseRippleTheme and TagDimension read their colors and
 * text styles through these getters.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;

public final class BaseTheme {

    public static final int flags = 0;
    public static final BaseTheme instance = new BaseTheme();

    private BaseTheme() {
    }

    public final BaseColorTheme getColors(Composer composer, int changed) {
        composer.a(-209144125);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-209144125, changed, -1, "com.example.ui.compose.core.ui.BaseTheme.<get-colors> (Theme.kt:719)");
        }

        // Reads the current value of the composition local
        CompositionLocal local = BaseTheme2.getLocalBaseColors();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // The cast assumes the local holds a BaseColorTheme, and any other value fails here with a
        // ClassCastException.
        BaseColorTheme theme = (BaseColorTheme) composer.consume(local);
        ComposerKt.sourceInformationMarkerEnd(composer);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        
        composer.g();
        return theme;
    }

    public final BaseTypography getTypography(Composer composer, int changed) {
        composer.a(2058750178);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2058750178, changed, -1, "com.example.ui.compose.core.ui.BaseTheme.<get-typography> (Theme.kt:723)");
        }

        // Reads the current value of the composition local
        CompositionLocal local = BaseTheme2.getLocalBaseTypography();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        BaseTypography theme = (BaseTypography) composer.consume(local);
        ComposerKt.sourceInformationMarkerEnd(composer);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        
        composer.g();
        return theme;
    }
}
