package location;

import io.reactivex.Observable;

/**
 * Emits the current {@link LocationState2} every time its {@link LocationMode2} changes.
 */
public interface LocationStateSource {
    /**
     * LocationStateProvider returns the same replaying stream on every call.
     */
    Observable<LocationState2> getStateStream();
}
