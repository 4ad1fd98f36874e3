/*
 * Republishes each verification result on a PublishSubject wrapped in an Optional, so a null
 * result arrives as an absent value. Subscribers receive only results published after they
 * subscribe.
 */
package verification.result;

import stream.ActionStream;

import com.google.common.base.Optional;
import com.uber.model.core.generated.rtapi.services.safetyuser.VerificationResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class VerificationResultStream extends ActionStream<VerificationResult> {
    private final PublishSubject<Optional<VerificationResult>> resultSubject = PublishSubject.create();
    
    public Observable<Optional<VerificationResult>> observeResults() {
        // hide() stops callers from casting back to the subject and emitting.
        return resultSubject.hide();
    }
    
    @Override
    public void publish(VerificationResult result) {
        resultSubject.onNext(Optional.fromNullable(result));
    }
}
