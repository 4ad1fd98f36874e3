package devicelocation;

import android.Manifest;
import android.content.Context;

import com.google.common.base.Optional;
import com.zalrilix.presidio.freight.location.ForegroundLocationStatus;

import feature.FeatureState;
import io.reactivex.Observable;
import permission.PermissionRequester;

/**
 * Status of the device location provider: available while the fine-location permission is held;
 * the permission is checked again on every change of location collection (the app coming to or
 * leaving the foreground), which alone doesn't make it unavailable.
 */
public class LocationProvider {

    private final ForegroundLocationStatus foregroundLocationStatus;
    private final PermissionRequester permissionRequester;
    private final Context context;

    public LocationProvider(ForegroundLocationStatus foregroundLocationStatus,
            PermissionRequester permissionRequester,
            Context context) {
        this.foregroundLocationStatus = foregroundLocationStatus;
        this.permissionRequester = permissionRequester;
        this.context = context;
    }

    public Observable<Optional<ProviderStatus>> observeStatus() {
        return foregroundLocationStatus.observeStates()
                .map(state -> Optional.of(toStatus(state)))
                .distinctUntilChanged();
    }

    private ProviderStatus toStatus(FeatureState state) {
        if (permissionRequester.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return ProviderStatus.AVAILABLE;
        }
        return ProviderStatus.UNAVAILABLE;
    }
}
