package requestsource;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import ramenmessage.MessageMapper;
import ramenmessage.MessageSpec;
import ramenmessage.SpecSource;
import ramenresponse.RamenResponse;
import realtime.ClientProtocol;
import realtime.StateSyncTransaction;

/**
 * The request source of a plug-in with a source of its own: each message of the plug-in's type is
 * handed to the source, then a transaction on the source's data gives the plug-in's response.
 */
public final class RequestSource<T extends ClientProtocol> {

  private final RequestSources sources;
  private final StateSyncTransaction<T> source;

  RequestSource(RequestSources sources, StateSyncTransaction<T> source) {
    this.sources = sources;
    this.source = source;
  }

  public <V> Builder<V> forMessage(MessageSpec<V> spec, Class<?> plugin) {
    return new Builder<>(spec);
  }

  public final class Builder<V> {
    private final MessageSpec<V> spec;

    Builder(MessageSpec<V> spec) {
      this.spec = spec;
    }

    /** The messages themselves are the responses; the source only takes them in. */
    public Flowable<RamenResponse<V>> build() {
      return sources.payloads(spec).doOnNext(this::hand).map(RequestSources::response);
    }

    /** The response is what the mapper reads from the source's data once the message is in. */
    public Flowable<RamenResponse<V>> build(MessageMapper<T, V> mapper) {
      return sources.payloads(spec).flatMapMaybe(payload -> {
        hand(payload);
        List<RamenResponse<V>> response = new ArrayList<>(1);
        source.runTransaction(data -> response.add(RequestSources.response(mapper.map(data))));
        return response.isEmpty() ? Maybe.<RamenResponse<V>>empty() : Maybe.just(response.get(0));
      });
    }

    @SuppressWarnings("unchecked")
    private void hand(V payload) {
      if (source instanceof SpecSource) {
        ((SpecSource<?, V>) source).put(payload);
      }
    }
  }
}
