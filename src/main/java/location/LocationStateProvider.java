/*
 * Combines Google Play Services location-settings checks with device location-mode broadcasts into
 * one LocationState2 stream. One settings check runs on subscribe. Each debounced mode change
 * either yields HIGH_ACCURACY directly or starts a new check. A passing check yields
 * HIGH_ACCURACY. A failing check maps the device mode and the error to a state with an in-app
 * resolver, a device-settings resolver, or no resolver. Only changes of mode pass through, and the
 * latest state is replayed to later subscribers while any subscriber remains.
 */
package location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import logging.Logger;
import monitoring.LocationMonitoringKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationStateProvider implements LocationStateSource {

    private final Context context;
    private final LocationModeMonitor monitor;
    private final LocationSettingsRequest settingsRequest;
    private final SettingsClient client;
    private final Observable<LocationState2> stateStream;

    public LocationStateProvider(Context context,
                                 LocationSettingsRequest settingsRequest) {
        // Builds its own mode monitor and Play Services settings client from the context; the
        // other constructor takes them directly.
        this(context, new LocationModeMonitor(context), settingsRequest,
                LocationServices.getSettingsClient(context));
    }

    LocationStateProvider(Context context,
                          LocationModeMonitor monitor,
                          LocationSettingsRequest settingsRequest,
                          SettingsClient client) {
        this.context = context;
        this.monitor = monitor;
        this.settingsRequest = settingsRequest;
        this.client = client;
        // Must come after the fields are set, because building the stream calls
        // monitor.observeMode() at once. The stream is built once and handed to every caller of
        // getStateStream.
        stateStream = createStateStream();
    }


    private Observable<LocationState2> createStateStream() {
        // switchMap disposes the previous mode's settings check when a newer mode arrives, so a
        // stale result is not emitted after a newer mode.
        Observable<LocationState2> setting =
                monitor.observeMode().switchMap(this::stateForMode);

        // distinctUntilChanged compares only modes. For example, DISABLED with an in-app resolver
        // followed by DISABLED with no resolver emits only the first. replay(1).refCount()
        // connects on the first subscriber, gives later subscribers the last state, and
        // disconnects when none remain.
        return Observable.merge(requestLocation(), setting)
                .distinctUntilChanged(LocationStateProvider::sameState)
                .replay(1)
                .refCount();
    }

    private ObservableSource stateForMode(LocationMode2 mode) throws Exception {
        // HIGH_ACCURACY needs no settings check and is emitted without a resolver; every other
        // mode asks Play Services, which may lead to a resolver.
        return mode.equals(LocationMode2.HIGH_ACCURACY) ?
                Observable.just(LocationState2.create(LocationMode2.HIGH_ACCURACY)) :
                requestLocation();
    }

    private static boolean sameState(LocationState2 a, LocationState2 b) throws Exception {
        // Resolvers are ignored, so consecutive states count as different only when their modes
        // differ.
        return a.getState().equals(b.getState());
    }

    /**
     * Checks the location settings and emits the resulting state.
     */
    private Observable<LocationState2> requestLocation() {
        // Each subscription starts a new check. subscribeOn(io) moves the checkLocationSettings
        // call off the subscribing thread; listeners added without an executor run on the main
        // thread.
        return Observable.<LocationState2>create(this::requestLocation).subscribeOn(Schedulers.io());
    }

    /**
     * Checks the location settings against the request and handles the result.
     */
    private void requestLocation(ObservableEmitter emitter) throws Exception {
        // The emitter is never completed, so this observable stays open after emitting the single
        // value from whichever listener fires.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(settingsRequest);
        task.addOnSuccessListener((OnSuccessListener<LocationSettingsResponse>) r -> onLocationFound(emitter, r));
        task.addOnFailureListener(e -> onLocationError(emitter, e));
    }

    private static void onLocationFound(
            ObservableEmitter emitter, LocationSettingsResponse locationSettingsResponse) {
        // A successful check means the request's settings are met. The response is not read, and
        // HIGH_ACCURACY is reported whatever the device mode is.
        emitter.onNext(LocationState2.create(LocationMode2.HIGH_ACCURACY));
    }

    private void onLocationError(ObservableEmitter emitter, Exception e) {
        // The device mode is read first so that every failure path can report it.
        LocationMode2 mode = currentState(context);

        // Errors that are not ApiException carry no status code, so only the plain mode is
        // emitted.
        if (!(e instanceof ApiException)) {
            emitter.onNext(LocationState2.create(mode));
            return;
        }
        int statusCode = ((ApiException) e).getStatusCode();
        // a resolver is only looked for when location is off or below API level 28
        if (mode.equals(LocationMode2.DISABLED) || Build.VERSION.SDK_INT < 28) {
            // RESOLUTION_REQUIRED with a ResolvableApiException is tried before the settings
            // screen. For example, mode DISABLED with that status gives DISABLED plus an
            // InAppResolver.
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED && e instanceof ResolvableApiException) {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                emitter.onNext(LocationState2.create(mode, Optional.of(new InAppResolver(resolvable))));
                return;
            }
            Logger.forKey(LocationMonitoringKey.LOCATION_PROVIDER_MANAGER_ERROR)
                    .log(e, "Unresolvable status code: %d, ProviderState: %s", statusCode, mode.name());

            // Otherwise the settings screen is offered, but only when some activity can open it.
            if (DeviceSettingsResolver.isResolvable(context)) {
                emitter.onNext(LocationState2.create(mode, Optional.of(new DeviceSettingsResolver())));
                return;
            } else {
                Logger.forKey(LocationMonitoringKey.LOCATION_PROVIDER_MANAGER_NO_RESOLVER)
                        .log("Returning %s state with no resolver", mode.name());
            }
        }

        // Reached when the mode is not DISABLED on API level 28 or later, or when no resolver
        // could be offered; the state then carries no resolver.
        emitter.onNext(LocationState2.create(mode));
    }

    /**
     * Package-private so the mode monitor's receiver can call it. A missing location service or an
     * empty provider list reads as DISABLED, and providers other than GPS and network are ignored.
     * For example, enabled providers passive and network give BATTERY_SAVING.
     */
    static LocationMode2 currentState(Context context) {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (manager == null) {
            return LocationMode2.DISABLED;
        }

        // The true argument limits the result to enabled providers.
        List<String> providers = manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            return LocationMode2.DISABLED;
        }

        boolean enabledGps = false;
        boolean enabledNetwork = false;

        for (String provider : providers) {
            if (provider.equals(LocationManager.GPS_PROVIDER)) {
                enabledGps = true;
            } else if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                enabledNetwork = true;
            }
        }

        // neither GPS nor network
        if (!enabledGps && !enabledNetwork) {
            return LocationMode2.DISABLED;
        }

        // network only
        if (!enabledGps) {
            return LocationMode2.BATTERY_SAVING;
        }

        // GPS only
        if (!enabledNetwork) {
            return LocationMode2.DEVICE_ONLY;
        }

        // HIGH_ACCURACY
        return LocationMode2.HIGH_ACCURACY;
    }

    @Override
    public Observable<LocationState2> getStateStream() {
        // Returns the same instance each time, built in the constructor.
        return stateStream;
    }
}
