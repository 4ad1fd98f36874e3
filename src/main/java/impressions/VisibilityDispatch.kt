package impressions

import android.view.ViewGroup
import app.surface.ViewVisibilityTrackerHolder

/**
 * Asks each direct child that tracks impressions to re-evaluate its visibility.
 */
suspend fun ViewGroup.dispatchVisibilityChange(visible: Boolean) {
  ViewVisibilityTrackerHolder.trackerInstance.reevaluateChildrenVisibility(this, visible)
}
