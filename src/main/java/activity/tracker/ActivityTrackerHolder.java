/*
 * Builds trackers through a static factory and yields null whenever that factory field is null.
 */
package activity.tracker;

import android.app.Activity;

class ActivityTrackerHolder {
  private static ActivityTrackerFactory factory;

  static ActivityTracker trackerFor(Activity activity) {
    if (factory != null) {
      return factory.createTracker(activity);
    }

    return null;
  }
}
