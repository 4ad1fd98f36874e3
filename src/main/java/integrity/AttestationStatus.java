/*
 * Declares publishing and retracting AttestationResult values, observable streams of optional
 * current and pending results and an enabled flag, and lifecycle calls; no behaviour is defined
 * here.
 */
package integrity;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface AttestationStatus {
    void publish(AttestationResult attestationResult);

    void retract(AttestationResult attestationResult);

    Observable<Optional<AttestationResult>> results();

    Observable<Boolean> isEnabled();

    Observable<Optional<AttestationResult>> pendingResults();

    void refresh();

    void reset();

    void start();
    void stop();
    void cancel();
    Disposable subscribe();
}
