package freight.reporting;

import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.uber.reporter.SensorReadings;

/**
 * Each get() creates and starts a new LocationReporter, adding another subscription to the
 * location stream.
 */
public final class LocationReporterFactory implements bmh.d_2<SensorReadings> {
    private final bmv.a_2<FreightLocationStream> locationProvider;

    @Override public SensorReadings get() {
        return createInstance();
    }

    public LocationReporterFactory(bmv.a_2<FreightLocationStream> location) {
        locationProvider = location;
    }

    public SensorReadings createInstance() {
        return provideLocationReporter(
        locationProvider.get()
        );
    }

    public static LocationReporterFactory create(bmv.a_2<FreightLocationStream> location) {
        return new LocationReporterFactory(location);
    }

    public static SensorReadings provideLocationReporter(FreightLocationStream fls) {
        return bmh.f_2.b(ReporterModule.createLocationReporter(fls));
    }
}
