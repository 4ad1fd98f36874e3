package locationqueue;

import com.uber.model.core.generated.freight.ufc.presentation.LocationState;

/**
 * Takes the location tracking states the server sends with the app state.
 */
public interface QueueObserver {

    void handleSession(LocationState locationState);
}
