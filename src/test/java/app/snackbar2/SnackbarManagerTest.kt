/*
 * Tests SnackbarManager wired to a SnackbarPresenter whose anchor sits inside the activity's
 * content, with a themed ContextThemeWrapper for its views and colour lookups. One test finds the
 * shown snackbar as the last child of android.R.id.content and checks its visibility, background
 * colour and single text. The other test checks that a second message is refused while the first
 * is shown. tearDown dismisses the manager after each test.
 */
package app.snackbar2

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UiUtils
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * SnackbarManager puts its snackbar into the screen's content view, painted with the app theme's
 * colour token, and keeps a shown snackbar against a lower-priority one.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarManagerTest {

    private lateinit var context: ContextThemeWrapper
    private lateinit var content: ViewGroup
    private lateinit var manager: SnackbarManager

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme goes on a wrapper rather than the activity, so only views and attributes
        // resolved through this context see it.
        context = ContextThemeWrapper(activity, R.style.Theme_Freight_Redesign)
        val anchor = View(context)
        activity.setContentView(FrameLayout(context).apply { addView(anchor) })
        content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        manager = SnackbarManager(SnackbarPresenter(anchor), context)
    }

    @After
    fun tearDown() {
        manager.dismiss()
    }

    @Test
    fun successSnackbarShowsInTheThemesPositiveColour() {
        assertTrue(manager.showSuccess("saved", "Load saved"))
        shadowOf(Looper.getMainLooper()).idle()

        // The snackbar is expected as the last child of the content view, and the cast fails if
        // that child is not a ViewGroup.
        val bar = content.getChildAt(content.childCount - 1) as ViewGroup
        assertEquals(View.VISIBLE, bar.visibility)
        val themePositive = UiUtils.resolveAttr(context, R.attr.backgroundPositive)!!.color
        assertEquals(themePositive, (bar.background as ColorDrawable).color)
        // Only the bar's direct TextView children are collected, and single() requires exactly one
        // of them.
        val texts = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals("Load saved", texts.single().text.toString())
    }

    @Test
    fun lowerPriorityIsRefusedWhileOneShows() {
        // With priority 2 set explicitly, showFailure for another id is refused while this one
        // shows. It is accepted once dismiss() clears the first.
        assertTrue(manager.show(SnackbarManager.BaseSnackbarParams(
            id = "a", text = "First", priority = 2, snackbarType = SnackbarType.SUCCESS)))
        assertFalse(manager.showFailure("b", "Second"))
        manager.dismiss()
        assertTrue(manager.showFailure("b", "Second"))
    }
}
