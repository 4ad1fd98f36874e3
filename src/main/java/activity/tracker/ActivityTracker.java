/*
 * Per-activity tracker with begin and end calls and property lookup; of() delegates creation to
 * ActivityTrackerHolder.
 */
package activity.tracker;

import android.app.Activity;

public interface ActivityTracker {
  static ActivityTracker of(Activity activity) { return ActivityTrackerHolder.trackerFor(activity); }
  Object lookup(String property);
  void begin();
  void end();
}
