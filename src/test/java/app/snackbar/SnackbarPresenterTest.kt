/*
 * Drives SnackbarPresenter on a Robolectric activity whose content is a frame holding one anchor
 * view. The main looper is idled after each show or dismissal so that posted snackbar work runs.
 * The tests check the snackbar's background and action colours against theme attributes. They also
 * check that dismissal by the Hide action or by a swipe releases the message id, and that
 * showPersistentNegative is refused while a positive message is up.
 */
package app.snackbar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.snackbar.SnackbarMaker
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
import java.time.Duration

/**
 * The root screen's snackbar presenter shows a message in the app theme's colours, with a Hide
 * action that takes it down; a repeated or lower-priority message does not replace it.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarPresenterTest {

    private lateinit var activity: Activity
    private lateinit var presenter: SnackbarPresenter

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is applied between build and setup, so it is already in place when setup()
        // drives the activity through its creation.
        controller.get().setTheme(R.style.Theme_Freight_Redesign)
        activity = controller.setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })
        presenter = SnackbarPresenter(anchor, SnackbarMaker())
    }

    @Test
    fun negativeMessageShowsInTheThemesColoursAndHideTakesItDown() {
        assertTrue(presenter.showNegative("offline", "You are offline"))
        // Runs everything the show call posted to the main looper before the snackbar is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val snackbar = presenter.currentSnackbar
        assertTrue(snackbar.isShownOrQueued)
        // The background is expected to be a ColorDrawable in the theme's colorNegative colour.
        // The cast throws if a different drawable is used.
        assertEquals(
            activity.resolveAttr(R.attr.colorNegative)!!.color,
            (snackbar.view.background as ColorDrawable).color,
        )
        // The action button is found by the Material library's own snackbar_action id.
        val hide = snackbar.view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)!!
        assertEquals("Hide", hide.text.toString())
        assertEquals(activity.resolveAttr(R.attr.textInverse)!!.color, hide.currentTextColor)
        // The same message again is ignored.
        assertFalse(presenter.showNegative("offline", "You are offline"))

        hide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the Hide click and an idle pass, dismissMessage returns false because the
        // presenter no longer holds this id.
        assertFalse(presenter.dismissMessage("offline"))
    }

    @Test
    fun swipedAwayMessageCanShowAgain() {
        assertTrue(presenter.showNegative("offline", "You are offline"))
        shadowOf(Looper.getMainLooper()).idle()

        // A swipe hides the view and dismisses the snackbar with DISMISS_EVENT_SWIPE, as the
        // snackbar's swipe behaviour does.
        val snackbar = presenter.currentSnackbar
        snackbar.view.visibility = View.GONE
        // dispatchDismiss is not public, so it is fetched with getDeclaredMethod and made
        // accessible before the swipe event is delivered.
        BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(snackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE)
        // Advances the main looper clock by one second and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(presenter.showNegative("offline", "You are offline"))
    }

    @Test
    fun persistentMessageWaitsBehindAShownOne() {
        assertTrue(presenter.showPositive("saved", "Saved"))
        // While the positive message is up, the persistent negative one is refused. Once
        // dismissMessage removes "saved", the same call succeeds.
        assertFalse(presenter.showPersistentNegative("sync", "Sync failed"))
        assertTrue(presenter.dismissMessage("saved"))
        assertTrue(presenter.showPersistentNegative("sync", "Sync failed"))
    }
}
