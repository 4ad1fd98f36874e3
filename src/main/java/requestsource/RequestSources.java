package requestsource;

import adc.ChromeClient;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import ramenmessage.MessageSpec;
import ramenresponse.RamenResponse;
import realtime.ClientProtocol;
import realtime.ErrorStream;
import realtime.StateSyncTransaction;
import realtimeconfig.RealtimeConfiguration;
import time.Clock;

/**
 * The request sources of one Ramen message stream: a message whose type matches a plug-in's
 * {@link MessageSpec} has its payload read (JSON, into the spec's payload class) and becomes that
 * plug-in's {@link RamenResponse}. {@link #getDefault()} answers plug-ins without a source of their
 * own; {@link #forSource} hands each message to the plug-in's source first.
 */
public final class RequestSources {

  public enum Scope {
    APPLICATION_SCOPE
  }

  /** Names who sends a plug-in's answer back over the channel. */
  public enum RamenConsumerSource {
    RAMEN_CONSUMER("ramen_consumer");

    public final String value;

    RamenConsumerSource(String value) {
      this.value = value;
    }
  }

  private final Flowable<Message> messages;
  private final Gson gson;
  private final Builder settings;

  private RequestSources(Builder builder) {
    this.messages = builder.messages;
    this.gson = builder.gson;
    this.settings = builder;
  }

  public DefaultSource getDefault() {
    return new DefaultSource();
  }

  public <T extends ClientProtocol> RequestSource<T> forSource(StateSyncTransaction<T> source) {
    return new RequestSource<>(this, source);
  }

  /** The payloads of the messages of the spec's type, read in arrival order. */
  <V> Flowable<V> payloads(MessageSpec<V> spec) {
    String type = spec.getMessageType();
    return messages
        .filter(message -> type.equals(message.getType()))
        .flatMapMaybe(message -> Maybe.fromCallable(() -> read(spec, message))
            .onErrorComplete(error -> error instanceof JsonParseException));
  }

  @SuppressWarnings("unchecked")
  private <V> V read(MessageSpec<V> spec, Message message) {
    if (spec instanceof ChromeClient) {
      return gson.fromJson(message.getMessage(), ((ChromeClient<V>) spec).getPayloadType());
    }
    return (V) message.getMessage();
  }

  static <V> RamenResponse<V> response(V payload) {
    return () -> payload;
  }

  /** Request source of the plug-ins that have no source of their own. */
  public final class DefaultSource {
    public <V> Flowable<RamenResponse<V>> forMessage(MessageSpec<V> spec, Class<?> plugin) {
      return payloads(spec).map(RequestSources::response);
    }
  }

  public static final class Builder {
    private final Flowable<Message> messages;
    private final Gson gson;
    private RealtimeConfiguration strategy;
    private ConnectionStrategy client = ConnectionStrategy.NONE;
    private Clock clock;
    private Optional<? extends RamenClient> failoverClient = Optional.absent();
    private StreamgateConfig config;
    private ErrorStream errorStream;
    private Scope scope = Scope.APPLICATION_SCOPE;

    public Builder(Flowable<Message> messages, Gson gson) {
      this.messages = messages;
      this.gson = gson;
    }

    public Builder withStrategy(RealtimeConfiguration strategy) {
      this.strategy = strategy;
      return this;
    }

    public Builder withClient(ConnectionStrategy client) {
      this.client = client;
      return this;
    }

    public Builder withClock(Clock clock) {
      this.clock = clock;
      return this;
    }

    public Builder withFailoverClient(Optional<? extends RamenClient> failoverClient) {
      this.failoverClient = failoverClient;
      return this;
    }

    public Builder withConfig(StreamgateConfig config) {
      this.config = config;
      return this;
    }

    public Builder errorStream(ErrorStream errorStream) {
      this.errorStream = errorStream;
      return this;
    }

    public Builder scope(Scope scope) {
      this.scope = scope;
      return this;
    }

    public RequestSources build() {
      return new RequestSources(this);
    }
  }
}
