/*
 * Exposes an enabled flag as a stream and sets it through a Single.
 */
package com.zalrilix.navigation;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface NavigationToggle {

    Observable<Boolean> observeEnabled();

    Single<Boolean> setEnabled(boolean enabled);
}
