/*
 * Action stream that republishes each action it receives, wrapped in an Optional, to its
 * subscribers.
 */
package app.messages;

import adc.ActionStream;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.fireball.PushFreightCxAppMessagesAction;

import io.reactivex.Observable;

public class AppMessagesRelay extends ActionStream<PushFreightCxAppMessagesAction> {

  /**
   * A BehaviorRelay replays its latest value to each new subscriber.
   */
  private final com.jakewharton.rxrelay2.BehaviorRelay<Optional<PushFreightCxAppMessagesAction>> relay = com.jakewharton.rxrelay2.BehaviorRelay.create();

  public static AppMessagesRelay create() {
    return new AppMessagesRelay();
  }

  public Observable<Optional<PushFreightCxAppMessagesAction>> actions() {
    // hide() exposes only an Observable, so callers cannot push into the relay.
    return relay.hide();
  }

  @Override
  protected void onAction(PushFreightCxAppMessagesAction action) {
    // A null action becomes Optional.absent(), because the relay rejects nulls.
    relay.accept(Optional.fromNullable(action));
  }
}
