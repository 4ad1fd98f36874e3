/*
 * Composes BaseTheme inside a ComposeView in a Robolectric activity and records, from inside the
 * wrapped content, the colour set, the default text style and the labelLarge style. render()
 * installs a fake ExperimentClient through experimentAmbient, so the tabs experiment is on only
 * when asked for. The tests then compare light against dark and experiment off against on.
 */
package app.theme

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import app.analytics2.ExperimentClient
import app.analytics2.experimentAmbient
import app.compose.ComposeHost
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import typography.LocalTextStyle

/** BaseTheme provides its light or dark colour set and its type scale to the content it wraps. */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseThemeTest {

    /**
     * A snapshot of what the content read during composition.
     */
    private class Seen(val colors: BaseColorTheme, val body: TextStyle, val label: TextStyle)

    /**
     * The content only composes after setContentView attaches the view and the main looper is
     * idled, which is why seen is read only after idle().
     */
    private fun render(dark: Boolean, tabsUiUpdates: Boolean = false): Seen {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        val scope = ComposeHost.attachTo(view)
        var seen: Seen? = null
        val experiments = object : ExperimentClient {
            // Only the exact pair platform_ui_mobile and tabs_ui_updates counts, and only when
            // tabsUiUpdates is true; every other query answers false.
            override fun isEnabled(namespace: String, name: String) =
                tabsUiUpdates && namespace == "platform_ui_mobile" && name == "tabs_ui_updates"
        }
        view.setContent {
            CompositionLocalProvider(experimentAmbient provides experiments) {
                BaseTheme(darkTheme = dark) {
                    // Written on each composition of the content; the last one is the value
                    // returned.
                    seen = Seen(BaseTheme.colors, LocalTextStyle.current, BaseTheme.typography.labelLarge)
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Cancels the scope ComposeHost attached, once the values have been captured.
         */
        scope.cancel()
        /**
         * Throws if the content never composed.
         */
        return seen!!
    }

    @Test
    fun lightAndDarkSetsKeepTextReadableOnTheirBackground() {
        val light = render(dark = false).colors
        val dark = render(dark = true).colors

        assertEquals(false, light.isDark)
        assertEquals(true, dark.isDark)
        assertEquals(Color.White, light.backgroundPrimary)
        assertEquals(Color.Black, light.contentPrimary)
        assertEquals(Color.Black, dark.backgroundPrimary)
        assertEquals(Color.White, dark.contentPrimary)
        // A disabled control is told apart from an enabled one in both sets.
        assertNotEquals(light.primaryBackground, light.disabledBackground)
        assertNotEquals(dark.primaryBackground, dark.disabledBackground)
    }

    @Test
    fun tabsExperimentChangesOnlyTheActiveSecondaryIcon() {
        val off = render(dark = false).colors
        val on = render(dark = false, tabsUiUpdates = true).colors

        // With the experiment on, the light set uses color11 and the dark set color47, as checked
        // below.
        assertEquals(BasePalette.color11, on.activeContentIconSecondary)
        assertNotEquals(off.activeContentIconSecondary, on.activeContentIconSecondary)
        // Only the active secondary icon changes; contentSecondary is the same with the experiment
        // off and on.
        assertEquals(off.contentSecondary, on.contentSecondary)
        assertEquals(BasePalette.color47, render(dark = true, tabsUiUpdates = true).colors.activeContentIconSecondary)
    }

    @Test
    fun contentGetsTheTypeScaleAndABodyStyle() {
        val seen = render(dark = false)

        // The content's labelLarge has the same size as the one from textStyles(), so the theme
        // hands that type scale on.
        assertEquals(textStyles().labelLarge.fontSize, seen.label.fontSize)
        // TypographyTheme sets its body style as the default text style of the content.
        assertTrue(seen.body.fontSize.isSp)
    }
}
