/*
 * Contract for a stream of parameter push payloads: publish takes a payload in, and observeEvents
 * yields IxbeVelEvent values that pair each payload with a cached flag.
 */
package app.parameters.push;

import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;

import io.reactivex.Observable;

/**
 * Source event emitter.
 * Publishes new {@link ParameterPushPayload} together with whether it is cached.
 */
public interface IxbeVelSource {

  Observable<IxbeVelEvent> observeEvents();

  void publish(ParameterPushPayload pushPayload);

  /**
   * Immutable holder whose two fields are set only by the constructor.
   */
  class IxbeVelEvent {

    private final ParameterPushPayload payload;
    private final boolean cached;

    public IxbeVelEvent(ParameterPushPayload payload, boolean cached) {
      this.payload = payload;
      this.cached = cached;
    }

    public ParameterPushPayload getPayload() {
      return payload;
    }

    public boolean isCached() {
      return cached;
    }
  }

}
