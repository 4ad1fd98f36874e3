/*
 * Derives UslFlagBase from Parameters through PlatformModule.provideUslFlagBase, resolving the
 * Parameters provider anew on each provide() call. UslFlagBase is one of the inputs
 * PlatformFactory takes.
 */
package app.auth.logout;

import parameters2.Parameters;
import parameters2.UslFlagBase;

public final class LoggerFactory implements bmh.d_2 {
    private final javax.inject.Provider<Parameters> parameters;

    @Override
    public Object get() {
        return provide();
    }

    public LoggerFactory(javax.inject.Provider<Parameters> parameters) {
        this.parameters = parameters;
    }

    public UslFlagBase provide() {
        return newInstance(parameters.get());
    }

    public static LoggerFactory create(javax.inject.Provider<Parameters> parameters) {
        return new LoggerFactory(parameters);
    }

    public static UslFlagBase newInstance(Parameters parameters) {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideUslFlagBase(parameters));
    }
}
