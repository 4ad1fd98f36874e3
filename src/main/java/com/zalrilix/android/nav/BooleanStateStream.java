/*
 * Exposes a boolean state as an RxJava Observable of values.
 */
package com.zalrilix.android.nav;

import io.reactivex.Observable;

public interface BooleanStateStream {
    Observable<Boolean> observe();
}
