/*
 * Source of boolean flag values, exposed as an RxJava Observable.
 */
package app.parameters4;

import io.reactivex.Observable;

public interface FlagStream {

    Observable<Boolean> observeFlag();

}
