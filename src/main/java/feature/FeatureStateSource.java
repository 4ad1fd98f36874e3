package feature;

import io.reactivex.Observable;

/**
 * An observable stream of {@link FeatureState}s.
 */
public interface FeatureStateSource {
    /**
     * Timing and completion of emissions are left to implementations.
     */
    Observable<FeatureState> observeStates();
}
