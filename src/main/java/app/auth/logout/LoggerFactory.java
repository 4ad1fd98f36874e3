package app.auth.logout;

import parameters2.Parameters;
import parameters2.UslFlagBase;

/**
 * Supplies the UslFlagBase built from Parameters through PlatformModule. PlatformFactory takes
 * this type as input.
 */
public final class LoggerFactory implements bmh.d_2 {
    private final bmv.a_2<Parameters> parameters;

    @Override
    public Object get() {
        return provide();
    }

    public LoggerFactory(bmv.a_2<Parameters> parameters) {
        this.parameters = parameters;
    }

    public UslFlagBase provide() {
        return newInstance(parameters.get());
    }

    public static LoggerFactory create(bmv.a_2<Parameters> parameters) {
        return new LoggerFactory(parameters);
    }

    public static UslFlagBase newInstance(Parameters parameters) {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideUslFlagBase(parameters));
    }
}
