/*
 * Source of fraud locations as an Observable whose items are Optionals, each of which may be
 * absent.
 */
package app.fraud.device;

import com.google.common.base.Optional;
import com.zalrilix.fraud.model.FraudLocation;

import io.reactivex.Observable;

public interface LocationStream {
    Observable<Optional<FraudLocation>> locations();
}
