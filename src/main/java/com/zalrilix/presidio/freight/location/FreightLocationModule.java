/*
 * Supplies the location pieces of the freight app: the fix client, the stored-location source, the
 * settings-state source, and the throttled snapshot stream that FreightLocationStream wraps and
 * that is then exposed as the device location provider. The central path is provideLocationStream.
 * It folds lifecycle, upload state, provider status, settings state and carrier market into one
 * LocationInputs value, then switches to a throttled request chosen from that value. Parameters
 * come from FreightLocationParameters, built from the cached experiments' user context.
 */
package com.zalrilix.presidio.freight.location;

import android.app.Application;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.LocationState;
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateUnionType;
import com.uber.model.core.generated.freight.ufo.Carrier;

import devicelocation.DeviceLocationProvider;
import devicelocation.KeyValueLocationStore;
import devicelocation.LocationProvider;
import devicelocation.ProviderStatus;

import driver.state.DriverStateRelay;

import app.experiment2.CachedExperiments;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import location.LocationState2;
import location.LocationStateProvider;
import location.LocationStateSource;

import locationsdk.LocationClientImpl;
import location.LocationSnapshot;
import location.LocationSource;
import location.LocationThrottle;

import app.parameters2.ParameterProvider;

import permission.PermissionRequester;

import rxutil.StreamTransformers;

import locationqueue.LocationTrackingStream;

public class FreightLocationModule {

    /**
     * Picks the fix client on each call by checking Play services availability against the
     * application context.
     */
    location.LocationProvider provideLocationClient(Application context, ParameterProvider parameterProvider) {
        // A device without Play services (as under Robolectric) gets its fixes from the platform (stand-in).
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return new PlatformLocationClient(context);
        }
        return new LocationClientImpl(
                context, parameterProvider);
    }

    Observable<LocationSnapshot> provideLocationStream(
            LocationSource locationSource,
            LocationProvider locationProvider,
            LocationStateSource locationSettings,
            location.LocationProvider client,
            AppLifecycleProvider appLifecycleProvider,
            DriverStateRelay driverStateRelay,
            CachedExperiments config,
            LocationTrackingStream locationTrackingStream) {

        // Read once when the stream is built, so later changes to the cached value do not alter
        // the intervals.
        FreightLocationParameters params = FreightLocationParameters.create(config.getUserContext());

        // Converts minutes to milliseconds and truncates. For example, 1.5 minutes gives 1.5 *
        // 60000 = 90000 ms, used as both throttle intervals.
        long intervalInMillis = (long) (params.collectFrequencyInMin().getCachedValue().doubleValue() * 60000L);
        // Interval taken from parameters. selectSource receives this as backgroundUploadSource, so
        // it serves uploads while the app is not in the foreground.
        Observable<LocationSnapshot> activeRequest = new LocationThrottle.Builder(
                intervalInMillis,
                intervalInMillis,
                0)
                .source(locationSource)
                .provider(client);

        // Fixed 60000 ms (one minute) throttle. It is passed as foregroundUploadSource and serves
        // uploads while the app is in the foreground.
        Observable<LocationSnapshot> passiveRequest = new LocationThrottle.Builder(
                60000L,
                60000L,
                0)
                .source(locationSource)
                .provider(client);

        new LocationThrottle.Builder(
                600000L,
                600000L,
                2)
                .source(locationSource)
                .provider(client);

        // Fixed 300000 ms (five minute) throttle. It is passed as foregroundSource and serves the
        // foreground when no upload is wanted.
        Observable<LocationSnapshot> passiveRequestV2 = new LocationThrottle.Builder(
                300000L,
                300000L,
                2)
                .source(locationSource)
                .provider(client);

        // Seeded with BACKGROUND, so the combination does not wait on a first lifecycle event and
        // the app counts as backgrounded until told otherwise.
        Observable<AppLifecycleState2> states = appLifecycleProvider.lifecycleEvents().startWith(AppLifecycleState2.BACKGROUND);
        // True only for the SHOULD_UPLOAD_LOCATIONS state type; any other type maps to false.
        Observable<Boolean> shouldUpload = locationTrackingStream.getLocationStates()
                .map(FreightLocationModule::isUploadState);

        // combineLatest emits only after every source has emitted once. Three inputs are seeded
        // with startWith, but provider status and settings state are not, so nothing flows until
        // both report. distinctUntilChanged compares LocationInputs by value, so switchMap swaps
        // and disposes the active throttle only when an input really changes.
        return Observable
                .combineLatest(
                        states,
                        shouldUpload.startWith(false).distinctUntilChanged(),
                        locationProvider.observeStatus(),
                        locationSettings.getStateStream(),
                        driverStateRelay.getCarrier()
                                .map(FreightLocationModule::isEuMarket)
                                .startWith(false)
                                .distinctUntilChanged(),
                        (state, upload, status, settings, euMarket) -> new LocationInputs(state, upload, status, settings, euMarket)
                )
                .distinctUntilChanged()
                .switchMap(inputs -> selectSource(passiveRequest, activeRequest, passiveRequestV2, inputs))
                .compose(StreamTransformers.defaults());
    }

    /**
     * Compares the union type only; the rest of the state is ignored.
     */
    private static Boolean isUploadState(LocationState locationState) throws Exception {
        return locationState.type() == LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS;
    }

    /**
     * An absent carrier counts as not EU, as does any carrier whose operating market differs.
     */
    private static Boolean isEuMarket(Optional<Carrier> carrier) throws Exception {
        return carrier.isPresent() && carrier.get().operatingMarket() == FreightOperatingMarket.EU;
    }

    /**
     * Four cases, traced. Uploading in the foreground gives the one-minute source, and uploading
     * in the background gives the parameter-interval source. Foreground without upload gives the
     * five-minute source. Background without upload gives an empty stream, so switchMap delivers
     * no snapshots until the inputs change.
     */
    private static ObservableSource<LocationSnapshot> selectSource(
            Observable<LocationSnapshot> foregroundUploadSource,
            Observable<LocationSnapshot> backgroundUploadSource,
            Observable<LocationSnapshot> foregroundSource,
            LocationInputs inputs) throws Exception {
        if (inputs.shouldUpload) {
            // Any lifecycle state other than FOREGROUND takes the background branch.
            if (AppLifecycleState2.FOREGROUND.equals(inputs.foregroundState)) {
                return foregroundUploadSource;
            } else {
                return backgroundUploadSource;
            }
        } else {
            if (AppLifecycleState2.FOREGROUND.equals(inputs.foregroundState)) {
                return foregroundSource;
            } else {
                return Observable.empty();
            }
        }
    }

    FreightLocationStream provideFreightLocationStream(Observable<LocationSnapshot> locationStream,
                                                       LocationSource locationSource,
                                                       LocationProvider locationProvider,
                                                       LocationStateSource locationSettings,
                                                       CachedExperiments config) {
        return new FreightLocationStream(locationStream, locationSource, locationProvider, locationSettings, config);
    }

    ForegroundLocationStatus provideForegroundStatus(AppLifecycleProvider appLifecycleProvider) {
        // Feeds the raw lifecycle events without the BACKGROUND seed used in
        // provideLocationStream, so the status waits for a real event.
        return new ForegroundLocationStatus(appLifecycleProvider.lifecycleEvents());
    }

    LocationProvider provideLocationProvider(ForegroundLocationStatus foregroundLocationStatus,
                                             PermissionRequester permissionRequester,
                                             Application context) {
        return new LocationProvider(foregroundLocationStatus, permissionRequester, context);
    }

    LocationSource provideLocationStore(LegacyKeyValueStore keyValueStore) {
        KeyValueLocationStore locationStore = new KeyValueLocationStore(keyValueStore);
        // load() is called once here, before the store is returned to any consumer.
        locationStore.load();
        return locationStore;
    }

    GoogleApiClient provideGoogleApiClient(Application context) {
        // Built with only the location services API; build() does not connect the client.
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
    }

    LocationSettingsRequest createLocationSettingsRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // The interval and fastest interval are both 300000 ms, five minutes, the same period as
        // passiveRequestV2.
        locationRequest.setInterval(300000L);
        locationRequest.setFastestInterval(300000L);
        locationRequest.setPriority(100);

        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder();
        settingsRequestBuilder.addLocationRequest(locationRequest);
        return settingsRequestBuilder.build();
    }

    static LocationStateSource provideLocationSettings(Application context, LocationSettingsRequest locationSettingsRequest) {
        return new LocationStateProvider(context, locationSettingsRequest);
    }

    DeviceLocationProvider provideDeviceLocationProvider(FreightLocationStream freightLocationStream) {
        // Returns the same FreightLocationStream instance under the DeviceLocationProvider type;
        // no new object is made.
        return freightLocationStream;
    }

    /**
     * Value holder for one combination of pipeline inputs. distinctUntilChanged in
     * provideLocationStream relies on its equals and hashCode to drop repeated combinations.
     */
    static class LocationInputs {
        private AppLifecycleState2 foregroundState;
        private Boolean shouldUpload;
        /**
         * Receives the provider status from locationProvider.observeStatus(). marketState receives
         * the settings state, and euFlag the EU-market flag.
         */
        private Optional<ProviderStatus> carrierOptional;
        private LocationState2 marketState;
        private Boolean euFlag;

        LocationInputs(
                AppLifecycleState2 foregroundState,
                Boolean shouldUpload,
                Optional<ProviderStatus> carrierOptional,
                LocationState2 marketState,
                Boolean euFlag) {

            this.foregroundState = foregroundState;
            this.shouldUpload = shouldUpload;
            this.carrierOptional = carrierOptional;
            this.marketState = marketState;
            this.euFlag = euFlag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LocationInputs that = (LocationInputs) o;

            // foregroundState is compared by identity; every other field goes through a null-safe
            // equals.
            if (foregroundState != that.foregroundState) return false;
            if (shouldUpload != null ? !shouldUpload.equals(that.shouldUpload) : that.shouldUpload != null)
                return false;
            if (marketState != null ? !marketState.equals(that.marketState) : that.marketState != null)
                return false;
            if (euFlag != null ? !euFlag.equals(that.euFlag) : that.euFlag != null)
                return false;
            return carrierOptional != null ? carrierOptional.equals(that.carrierOptional) : that.carrierOptional == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals checks, so equal inputs hash alike; null
            // fields count as 0.
            int result = foregroundState != null ? foregroundState.hashCode() : 0;
            result = 31 * result + (shouldUpload != null ? shouldUpload.hashCode() : 0);
            result = 31 * result + (carrierOptional != null ? carrierOptional.hashCode() : 0);
            result = 31 * result + (marketState != null ? marketState.hashCode() : 0);
            result = 31 * result + (euFlag != null ? euFlag.hashCode() : 0);
            return result;
        }
    }
}
