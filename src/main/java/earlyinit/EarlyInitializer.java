package earlyinit;

import android.app.Application;

import startuptracing.StartupTracer;

/**
 * What application start-up sets up before the app component is built: the cold-start trace that
 * the start-up stages are marked on.
 */
public final class EarlyInitializer {

    private EarlyInitializer() {}

    public static void init(Application application) {
        StartupTracer.start();
    }
}
