package appplugins;

import android.app.Application;

/**
 * The AppPlugin the root scope binds; it is built on the application.
 */
public class AppPluginImpl implements AppPlugin {
    private final Application application;

    public AppPluginImpl(Application application) {
        this.application = application;
    }
}
