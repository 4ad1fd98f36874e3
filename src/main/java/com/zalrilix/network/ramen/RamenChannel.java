// Stand-in for the Ramen push channel of the app's messaging library: the channel's server can't be
// had here, so it keeps the connection state the callers drive (connect, failover, disconnect,
// timeouts) and reports each change to the connection strategy; no message arrives from a server.
package com.zalrilix.network.ramen;

import com.google.common.collect.ImmutableList;
import com.uber.model.core.generated.streamgate.api.StreamgateClient;
import com.zalrilix.network.ramen.model.Message;

import cronet.CronetTransport;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.EventListener;
import okhttp3.Interceptor;

import realtime.CarrierEarningsData;
import registration.RegistrationEnforcement;
import time.Clock;
import util.path.ConnectivityChecker;

/** The channel the Ramen messages come in on. */
public final class RamenChannel {

  /**
   * The builder itself is kept as the configuration, so connect reads enabled, connectCondition
   * and connectionStrategy from it as they stand at call time; calling builder setters after build
   * changes this channel too.
   */
  private final Builder config;
  /**
   * Serialized so messages pushed from several threads reach subscribers one at a time; a
   * PublishProcessor keeps nothing, so a subscriber sees only what arrives after it subscribes.
   */
  private final FlowableProcessor<Message> messages = PublishProcessor.<Message>create().toSerialized();
  /**
   * Null means disconnected: isConnected and disconnect key off this field, and connect sets it
   * only after all its checks pass. Volatile so a change made on one thread, such as by reconnect
   * on a subscriber's thread, is seen by the others.
   */
  private volatile String host;
  private volatile String uuid;
  /**
   * Wall-clock millis of the last successful connect, read by disconnect and reconnect to report
   * the session duration.
   */
  private volatile long connectedAtMillis;
  private volatile long connectTimeoutMillis;
  private volatile long readTimeoutMillis;

  private RamenChannel(Builder config) {
    this.config = config;
    // Both timeouts start from the builder's single timeoutMillis (0 if never set) and can later
    // be changed separately.
    this.connectTimeoutMillis = config.timeoutMillis;
    this.readTimeoutMillis = config.timeoutMillis;
  }

  /** The messages received on the channel. */
  public Flowable<Message> messages() {
    // Each call wraps the shared processor in an unbounded buffer, so a slow subscriber queues
    // messages instead of failing with a backpressure error.
    return messages.onBackpressureBuffer();
  }

  public boolean isConnected() {
    return host != null;
  }

  /**
   * Connects to the host for the user; does nothing while the channel is disabled, its connect
   * condition is false or the device has no network.
   */
  public void connect(String hostName, String userUuid) {
    // A null connectCondition counts as true, one that throws counts as false, and connectivity is
    // checked last. If any check fails nothing is reported and any current host is kept.
    if (!config.enabled || !isTrue(config.connectCondition) || !config.connectivity.isConnected()) {
      return;
    }
    // Reported before the fields change, so this event carries the previous uuid if one is set,
    // and none on a first connect.
    report("sse_connect_initiated", null);
    host = hostName;
    uuid = userUuid;
    connectedAtMillis = now();
    report("sse_connect", null);
  }

  public void disconnect() {
    // Already disconnected: returns without reporting, so a second disconnect emits no event.
    if (host == null) {
      return;
    }
    Map<String, Object> data = new HashMap<>();
    data.put("disconnectReason", "disconnect");
    // Connected at 1000 and disconnected at 4500 reports a sessionDurationMs of 3500.
    data.put("sessionDurationMs", now() - connectedAtMillis);
    // Cleared before reporting, so the strategy already sees isConnected as false during
    // reportEvent; uuid is kept, so the event still carries it.
    host = null;
    report("sse_disconnect", data);
  }

  /** Drops the connection and connects to the new host; emits whether the channel is connected. */
  public Observable<Boolean> reconnect(String hostName, String userUuid, String reason) {
    // Deferred: nothing happens until subscription, the work runs on the subscribing thread, and
    // each subscription repeats the disconnect and connect.
    return Observable.fromCallable(() -> {
      if (host != null) {
        Map<String, Object> data = new HashMap<>();
        data.put("disconnectReason", reason);
        data.put("sessionDurationMs", now() - connectedAtMillis);
        host = null;
        report("sse_disconnect", data);
      }
      // If connect's checks fail, the old host is already gone, so the result is false and the
      // channel stays disconnected.
      connect(hostName, userUuid);
      return isConnected();
    });
  }

  public void setConnectTimeout(long timeout, TimeUnit unit) {
    // Stored in millis; 30 SECONDS becomes 30000.
    connectTimeoutMillis = unit.toMillis(timeout);
  }

  public void setReadTimeout(long timeout, TimeUnit unit) {
    readTimeoutMillis = unit.toMillis(timeout);
  }

  public String getHost() {
    return host;
  }

  public long getConnectTimeoutMillis() {
    return connectTimeoutMillis;
  }

  public long getReadTimeoutMillis() {
    return readTimeoutMillis;
  }

  private long now() {
    // A channel built without a clock uses system time; connectionStrategy and
    // registrationEnforcement both set the clock, so whichever was called last decides it.
    return config.clock == null ? System.currentTimeMillis() : config.clock.currentTimeMillis();
  }

  private void report(String title, Map<String, Object> values) {
    // The caller's map is written into rather than copied; the title and, when known, the uuid are
    // added to it.
    Map<String, Object> data = values == null ? new HashMap<>() : values;
    data.put("title", title);
    if (uuid != null) {
      data.put("uuid", uuid);
    }
    config.connectionStrategy.reportEvent(data);
  }

  private static boolean isTrue(Callable<Boolean> condition) {
    try {
      // A missing condition allows connecting; otherwise only an explicit TRUE result does, so a
      // null return blocks it.
      return condition == null || Boolean.TRUE.equals(condition.call());
    } catch (Exception e) {
      return false;
    }
  }

  /** Collects the channel's settings; build() makes the channel. */
  public static final class Builder {
    private final ConnectivityChecker connectivity;
    /**
     * Defaults to the strategy that ignores events, so report has a strategy to call unless null
     * is passed in explicitly.
     */
    private ConnectionStrategy connectionStrategy = ConnectionStrategy.NONE;
    private Clock clock;
    private EventListener eventListener;
    private List<Interceptor> interceptors = ImmutableList.of();
    private List<Interceptor> diagnosticInterceptors = ImmutableList.of();
    private StreamgateConfig streamgateConfig;
    private CertificatePinner certificatePinner;
    private boolean enabled;
    private boolean keepAlive;
    private boolean timeFormatEnabled;
    private Callable<Boolean> is24HourFormat;
    private boolean eagerConnect;
    private long timeoutMillis;
    private StreamgateClient<CarrierEarningsData> streamgateClient;
    private long streamgateInterval;
    private boolean streamgateAck;
    private boolean streamgateBatching;
    private int streamgateMaxRetries = -1;
    /**
     * Defaults to an observable that never emits.
     */
    private Observable<BackgroundState> backgroundStates = Observable.never();
    private CronetTransport cronetTransport;
    private RegistrationEnforcement registrationEnforcement;
    private Callable<Boolean> connectCondition;

    public Builder(ConnectivityChecker connectivity) {
      this.connectivity = connectivity;
    }

    public Builder connectionStrategy(ConnectionStrategy connectionStrategy, Clock clock) {
      this.connectionStrategy = connectionStrategy;
      this.clock = clock;
      return this;
    }

    public Builder eventListener(EventListener eventListener) {
      this.eventListener = eventListener;
      return this;
    }

    public Builder interceptors(List<Interceptor> interceptors) {
      this.interceptors = interceptors;
      return this;
    }

    public Builder diagnosticInterceptors(List<Interceptor> diagnosticInterceptors) {
      this.diagnosticInterceptors = diagnosticInterceptors;
      return this;
    }

    public Builder streamgateConfig(StreamgateConfig streamgateConfig) {
      this.streamgateConfig = streamgateConfig;
      return this;
    }

    public Builder certificatePinner(CertificatePinner certificatePinner) {
      this.certificatePinner = certificatePinner;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder keepAlive(boolean keepAlive) {
      this.keepAlive = keepAlive;
      return this;
    }

    public Builder timeFormat(boolean enabled, Callable<Boolean> is24HourFormat) {
      this.timeFormatEnabled = enabled;
      this.is24HourFormat = is24HourFormat;
      return this;
    }

    public Builder eagerConnect(boolean eagerConnect) {
      this.eagerConnect = eagerConnect;
      return this;
    }

    public Builder timeoutMillis(long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      return this;
    }

    public Builder streamgateClient(StreamgateClient<CarrierEarningsData> streamgateClient) {
      this.streamgateClient = streamgateClient;
      return this;
    }

    public Builder streamgateInterval(long streamgateInterval) {
      this.streamgateInterval = streamgateInterval;
      return this;
    }

    public Builder streamgateAck(boolean streamgateAck) {
      this.streamgateAck = streamgateAck;
      return this;
    }

    public Builder streamgateBatching(boolean streamgateBatching) {
      this.streamgateBatching = streamgateBatching;
      return this;
    }

    public Builder streamgateMaxRetries(int streamgateMaxRetries) {
      this.streamgateMaxRetries = streamgateMaxRetries;
      return this;
    }

    public Builder backgroundStates(Observable<BackgroundState> backgroundStates) {
      this.backgroundStates = backgroundStates;
      return this;
    }

    public Builder cronetTransport(CronetTransport cronetTransport) {
      this.cronetTransport = cronetTransport;
      return this;
    }

    public Builder registrationEnforcement(RegistrationEnforcement registrationEnforcement, Clock clock) {
      this.registrationEnforcement = registrationEnforcement;
      this.clock = clock;
      return this;
    }

    public Builder connectCondition(Callable<Boolean> connectCondition) {
      this.connectCondition = connectCondition;
      return this;
    }

    public RamenChannel build() {
      return new RamenChannel(this);
    }
  }
}
