/*
 * Supplies a location presenter and a parameters object through static provider methods that the
 * factory classes call. The presenter passes all four collaborators to LocationPresenter and also
 * keeps the device location provider for itself. Its location stream is therefore the device's
 * location updates mapped to latitude/longitude points, and its reset stream completes without
 * emitting anything.
 */
package freight.location;

import location.LocationPresenter;

import lifecycle.AppLifecycleProvider;

import auth.AuthenticationProvider;

import devicelocation.DeviceLocationProvider;

import app.parameters2.ParameterProvider;

import kotlin.Unit;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

public abstract class FreightLocationModule {

    /**
     * Creates a new presenter on every call, passing the arguments in the same order the
     * superclass constructor takes them.
     */
    static FreightLocationPresenter providePresenter(AppLifecycleProvider source,
                                                     AuthenticationProvider data,
                                                     DeviceLocationProvider scope,
                                                     ParameterProvider dataStore) {
        return new FreightLocationPresenter(source, data, scope, dataStore);
    }

    /**
     * Parameters are built from the given provider by FreightParameters.create.
     */
    static FreightParameters provideLocationDataStore(ParameterProvider dataProvider) {
        return FreightParameters.create(dataProvider);
    }

    @SuppressWarnings("UnnecessaryLambda")
    public static class FreightLocationPresenter extends LocationPresenter {

        /**
         * Kept here as well as in the superclass because getLocationStream reads from it directly.
         */
        private final DeviceLocationProvider scope;

        public FreightLocationPresenter(AppLifecycleProvider source,
                                        AuthenticationProvider data,
                                        DeviceLocationProvider scope,
                                        ParameterProvider dataStore) {
            super(source, data, scope, dataStore);
            this.scope = scope;
        }

        @Override
        public Observable<UberLatLng> getLocationStream() {
            // Each device location update becomes one point, and errors and completion from
            // getLocations pass through the map unchanged.
            return scope.getLocations().map(UberLocation::getUberLatLng);
        }

        @Override
        public Observable<Unit> getResetStream() {
            // Completes at once with no items, so subscribers never receive a reset signal from
            // this presenter.
            return Observable.empty();
        }
    }
}
