/*
 * Offers an Observable of an enabled state along with a setter that changes that state.
 */
package app.tracking;

import io.reactivex.Observable;

public interface TrackingToggle {
    Observable<Boolean> observeEnabled();

    void setEnabled(boolean enabled);
}
