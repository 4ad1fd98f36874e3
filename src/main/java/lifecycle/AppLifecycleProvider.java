package lifecycle;

import android.app.Application;

import io.reactivex.Observable;

/**
 * Registered with the application as its activity callbacks; reports the app's foreground and
 * background changes.
 */
public interface AppLifecycleProvider extends Application.ActivityLifecycleCallbacks {

  Observable<AppLifecycleState2> lifecycleEvents();
}
