package location;

import app.parameters2.ParameterProvider;

import auth.AuthenticationProvider;

import com.zalrilix.android.location.UberLatLng;

import devicelocation.DeviceLocationProvider;

import io.reactivex.Observable;

import kotlin.Unit;

import lifecycle.AppLifecycleProvider;

/**
 * Presents the device's position: the positions to show, and when to reset what is shown.
 */
public abstract class LocationPresenter {

    protected LocationPresenter(AppLifecycleProvider appLifecycleProvider,
            AuthenticationProvider authenticationProvider,
            DeviceLocationProvider deviceLocationProvider,
            ParameterProvider parameterProvider) {
    }

    public abstract Observable<UberLatLng> getLocationStream();

    public abstract Observable<Unit> getResetStream();
}
