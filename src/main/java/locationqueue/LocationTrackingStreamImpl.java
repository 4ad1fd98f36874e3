package locationqueue;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.model.core.generated.freight.ufc.presentation.LocationState;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;

/**
 * The app's one location tracking state: what the server last said (handed in through
 * QueueObserver), replayed to every subscriber; repeats of the same state are dropped.
 */
public class LocationTrackingStreamImpl implements LocationTrackingStream, QueueObserver {

    private final BehaviorRelay<LocationState> states = BehaviorRelay.create();

    public LocationTrackingStreamImpl(FreightParameters parameters) {
    }

    @Override
    public void handleSession(LocationState locationState) {
        states.accept(locationState);
    }

    @Override
    public Observable<LocationState> getLocationStates() {
        return states.distinctUntilChanged().hide();
    }
}
