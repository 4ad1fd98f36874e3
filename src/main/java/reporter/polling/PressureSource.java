/*
 * Exposes pressure signals as an RxJava Observable stream for subscribers.
 */
package reporter.polling;

import com.uber.reporter.model.internal.ExecuteSignal;

import io.reactivex.Observable;

public interface PressureSource {
    Observable<ExecuteSignal.Pressure> pressure();
}
