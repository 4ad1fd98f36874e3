/*
 * In-memory IxbeVelSource backed by a PublishSubject, so only current subscribers get each payload
 * and late subscribers miss earlier ones.
 */
package app.parameters.push;

import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PublishIxbeVelSource implements IxbeVelSource {

  private final PublishSubject<IxbeVelEvent> subject;

  public PublishIxbeVelSource() {
    subject = PublishSubject.create();
  }

  @Override
  public void publish(ParameterPushPayload pushPayload) {
    // Events from publish are always marked as not cached.
    subject.onNext(new IxbeVelEvent(pushPayload, false));
  }

  @Override
  public Observable<IxbeVelEvent> observeEvents() {
    return subject.hide();
  }
}
