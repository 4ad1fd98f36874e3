/*
 * Merges Android activity lifecycle callbacks with AppLifecycleProvider and ForegroundAware into
 * one type, adding no members.
 */
package app.hooks;

import android.app.Application;

import lifecycle.AppLifecycleProvider;
import lifecycle.ForegroundAware;

public interface ActivityCallbacks extends
        Application.ActivityLifecycleCallbacks,
        AppLifecycleProvider,
        ForegroundAware {

}
