package locationqueue;

import com.uber.model.core.generated.freight.ufc.presentation.LocationState;

import io.reactivex.Observable;

/**
 * The server's location tracking state: whether the app should upload locations now.
 */
public interface LocationTrackingStream {

    Observable<LocationState> getLocationStates();
}
