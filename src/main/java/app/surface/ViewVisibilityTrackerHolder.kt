/*
 * Holds one shared tracker, built with the default dispatchers on the first read of
 * trackerInstance.
 */
package app.surface

object ViewVisibilityTrackerHolder {
  private val tracker = lazy { ViewVisibilityTracker() }
  val trackerInstance get() = tracker.value
}
