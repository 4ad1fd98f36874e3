package app.fraud.device

import com.google.common.base.Optional
import com.zalrilix.fraud.model.FraudLocation
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Observable

/**
 * Adapts an RxJava 1 Observable of optional fraud locations to the RxJava 2 Observable that
 * LocationStream returns.
 */
class FraudLocationSource : LocationStream {

    private val locationObservable: rx.Observable<Optional<FraudLocation>>

    override fun locations(): Observable<Optional<FraudLocation>> {
        return RxJavaInterop.toV2Observable(locationObservable)
    }

    constructor(locationObservable: rx.Observable<Optional<FraudLocation>>) {
        this.locationObservable = locationObservable
    }
}
