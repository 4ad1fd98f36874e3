package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

/**
 * The app's AppLifecycleProvider: the app is in the foreground while at least one of its
 * activities is started. A new subscriber gets the current state, once one is known.
 */
public final class AppLifecycleTracker implements AppLifecycleProvider {

  private final BehaviorRelay<AppLifecycleState2> states = BehaviorRelay.create();
  private int startedActivities;

  @Override
  public Observable<AppLifecycleState2> lifecycleEvents() {
    return states.hide();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedActivities++;
    if (startedActivities == 1) {
      states.accept(AppLifecycleState2.FOREGROUND);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (startedActivities == 0) {
      return;
    }
    startedActivities--;
    if (startedActivities == 0) {
      states.accept(AppLifecycleState2.BACKGROUND);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
