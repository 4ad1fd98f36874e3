/*
 * Creates the ActivityTracker for a given activity on behalf of ActivityTrackerHolder.
 */
package activity.tracker;

import android.app.Activity;

public interface ActivityTrackerFactory {
  ActivityTracker createTracker(Activity activity);
}
