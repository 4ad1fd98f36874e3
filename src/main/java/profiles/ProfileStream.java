package profiles;

import io.reactivex.Observable;

/**
 * An observable stream of {@link ProfileBundle}s.
 */
public interface ProfileStream {
    /**
     * Timing and completion of emissions are left to implementations.
     */
    Observable<ProfileBundle> observeProfiles();
}
