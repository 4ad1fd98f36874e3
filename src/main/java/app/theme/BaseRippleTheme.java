/*
 * Supplies the app's ripple color and ripple alpha through one shared instance. Both methods read
 * the current color set from BaseTheme.getColors, so they must run during composition with a live
 * Composer. The color is taken straight from rippleColor, while the alpha is built by n_2.b.b from
 * rippleContentColor and a light-mode flag. Trace events wrap each read only while tracing is
 * active.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ripple.f_2;
import app.ripple.n_2;

final class BaseRippleTheme implements n_2 {

    public static final BaseRippleTheme instance = new BaseRippleTheme();

    private BaseRippleTheme() {
    }

    @Override
    public long a(Composer composer, int changed) {
        composer.a(1634574474);
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1634574474, changed, -1, "com.example.ui.compose.core.ui.BaseRippleTheme.defaultColor (Theme.kt:669)");
        }

        long color = BaseTheme.instance.getColors(composer, 6).rippleColor();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.g();
        return color;
    }

    @Override
    public f_2 b(Composer composer, int changed) {
        composer.a(1828369637);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1828369637, changed, -1, "com.example.ui.compose.core.ui.BaseRippleTheme.rippleAlpha (Theme.kt:673)");
        }

        // The flag is the negation of isSystemInDarkTheme, so it is true in light mode and false
        // in dark mode.
        f_2 alpha = n_2.b.b(BaseTheme.instance.getColors(composer, 6).rippleContentColor(), !DarkThemeKt.isSystemInDarkTheme(composer, 0));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.g();
        return alpha;
    }
}
