/*
 * Measures how much of an on-screen View is visible, either as a whole-number percentage or as the
 * pixels clipped on each side, and passes re-evaluation requests on to ImpressionTrackable views.
 * View state is read on the main dispatcher, and only the percentage arithmetic moves to the IO
 * dispatcher.
 */
package app.surface

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.uber.rib.core.RibDispatchers
import viewanalytics.ImpressionTrackable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ViewVisibilityTracker(
  private val ioDispatcher: CoroutineDispatcher = RibDispatchers.IO,
  private val mainDispatcher: CoroutineDispatcher = RibDispatchers.Main) {
  suspend fun getVisiblePercent(view: View) = withContext(mainDispatcher) {
    val rect = Rect()

    // A view that is not shown, or has no part inside its parents' clip, yields 0 instead of a
    // ratio.
    if (!view.isShown || !view.getGlobalVisibleRect(rect)) {
      return@withContext 0
    }

    return@withContext withContext(ioDispatcher) {
      calculateVisiblePercent(view.measuredWidth, view.measuredHeight, rect)
    }
  }

  suspend fun getVisibleBounds(view: View) = withContext(mainDispatcher) {
    val rect = Rect()

    if (!view.isShown || !view.getGlobalVisibleRect(rect)) {
      return@withContext ViewNotVisibleBounds()
    }

    val location = IntArray(2)
    view.getLocationOnScreen(location)

    // Each value is the number of pixels hidden on that side: a view at screen y=100 with height
    // 300 whose visible rect spans 150..400 gives top 50 and bottom 0.
    val top = rect.top - location[1]
    val bottom = location[1] + view.measuredHeight - rect.bottom
    val left = rect.left - location[0]
    val right = location[0] + view.measuredWidth - rect.right

    return@withContext ViewNotVisibleBounds(top, bottom, left, right)
  }

  // Visible area as a percentage of the full measured area.
  suspend fun calculateVisiblePercent(
    heightMax: Int, widthMax: Int, rect: Rect) = withContext(ioDispatcher) {
      val maxViewSize = heightMax * widthMax
      // Scaling by 100 before the integer division keeps the percentage: a 200x100 view showing
      // 100x50 gives 5000*100/20000 = 25.
      val currentViewSize = rect.width() * rect.height() * 100

      if (maxViewSize <= 0 || currentViewSize <= 0) {
        return@withContext 0
      }

      return@withContext currentViewSize / maxViewSize
  }

  suspend fun reevaluateVisibility(view: View, even: Boolean) = withContext(mainDispatcher) {
    if (view is ImpressionTrackable) {
      view.reevaluateVisibilityForImpressionTracking(even)
    }
  }

  suspend fun reevaluateChildrenVisibility(group: ViewGroup, even: Boolean) = withContext(mainDispatcher) {
      // Only direct children are visited, and nested groups are not recursed into.
      group.children.forEach { child ->
        reevaluateVisibility(child, even)
      }
  }
}
