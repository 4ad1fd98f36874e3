/*
 * Dagger factory that provides SensorReadings by passing the freight location stream to
 * ReporterModule.createLocationReporter. Each get() builds a new LocationReporter that has already
 * subscribed to the stream's locations, so repeated calls add subscriptions.
 */
package freight.reporting;

import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.uber.reporter.SensorReadings;

public final class LocationReporterFactory implements dagger.internal.Factory<SensorReadings> {
    private final javax.inject.Provider<FreightLocationStream> locationProvider;

    @Override public SensorReadings get() {
        return createInstance();
    }

    public LocationReporterFactory(javax.inject.Provider<FreightLocationStream> location) {
        locationProvider = location;
    }

    public SensorReadings createInstance() {
        return provideLocationReporter(
        locationProvider.get()
        );
    }

    public static LocationReporterFactory create(javax.inject.Provider<FreightLocationStream> location) {
        return new LocationReporterFactory(location);
    }

    public static SensorReadings provideLocationReporter(FreightLocationStream fls) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createLocationReporter(fls));
    }
}
