package permissions;

import com.google.common.base.Optional;

import io.reactivex.Observable;

/**
 * The app's location permission state; absent while it is not known yet.
 */
public interface PermissionStream {

    Observable<Optional<PermissionState>> stream();
}
