package permissions;

import android.Manifest;
import android.content.Context;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import lifecycle.AppLifecycleProvider;
import permission.PermissionRequester;

/**
 * Reads the fine-location permission again on every app lifecycle change (a permission can only
 * change while the app is away or a permission dialog is shown), so the state follows the user's
 * choice.
 */
public class LocationPermissionStream implements PermissionStream {

    private final AppLifecycleProvider appLifecycle;
    private final PermissionRequester permissionRequester;
    private final Context context;

    public LocationPermissionStream(AppLifecycleProvider appLifecycle,
            PermissionRequester permissionRequester,
            Context context) {
        this.appLifecycle = appLifecycle;
        this.permissionRequester = permissionRequester;
        this.context = context;
    }

    @Override
    public Observable<Optional<PermissionState>> stream() {
        return appLifecycle.lifecycleEvents()
                .map(state -> Optional.of(currentState()))
                .startWith(Observable.fromCallable(() -> Optional.of(currentState())))
                .distinctUntilChanged();
    }

    private PermissionState currentState() {
        return permissionRequester.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                ? PermissionState.PRECISE_LOCATION_GRANTED
                : PermissionState.DENIED;
    }
}
