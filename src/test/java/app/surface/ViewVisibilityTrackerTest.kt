/*
 * Checks the visible share the tracker reports for a child its parent clips, then for the same
 * child once it is gone. Both dispatchers given to the tracker are Unconfined, so work it
 * dispatches starts on the calling thread, here the one blocked in runBlocking.
 */
package app.surface

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share of a view that its parent leaves on screen is what impression tracking reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewVisibilityTrackerTest {

  private val tracker = ViewVisibilityTracker(Dispatchers.Unconfined, Dispatchers.Unconfined)

  @Test
  fun childHalfClippedByItsParentIsFiftyPercentVisibleAndZeroOnceGone() = runBlocking {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val parent = FrameLayout(activity)
    val child = View(activity)
    parent.addView(child, FrameLayout.LayoutParams(100, 200))
    // The content area is 100 high while the child asks for 200, so 100 of its 200 rows can show:
    // 100 / 200 = 50 percent.
    activity.setContentView(parent, FrameLayout.LayoutParams(100, 100))
    // Runs the pending main-looper work so the layout pass has placed both views before the share
    // is read.
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(50, tracker.getVisiblePercent(child))

    // With GONE the child takes no space on screen, so the expected share falls from 50 to 0.
    child.visibility = View.GONE
    assertEquals(0, tracker.getVisiblePercent(child))
  }
}
