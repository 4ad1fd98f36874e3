package app.fraud.device

import com.google.common.base.Optional
import com.zalrilix.fraud.model.FraudLocation
import interop.ObservableFactory
import io.reactivex.Observable
import streams.LocationObservable

/**
 * Adapts a LocationObservable of optional fraud locations to the RxJava 2 Observable that
 * LocationStream returns.
 */
class FraudLocationSource : LocationStream {

    private val locationObservable: LocationObservable<Optional<FraudLocation>>

    override fun locations(): Observable<Optional<FraudLocation>> {
        return ObservableFactory.toV2Observable(locationObservable)
    }

    constructor(locationObservable: LocationObservable<Optional<FraudLocation>>) {
        this.locationObservable = locationObservable
    }
}
