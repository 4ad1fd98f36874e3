/*
 * Runs a Ramen channel through start and stop and feeds plugins through a PluginRegistrar whose
 * input is the channel's messages merged with a relay. Without a failover client, start wires the
 * failover, host-name, connection-error, logging and message subscriptions once, and plugins are
 * registered and the channel connected only when a RAMEN_START event meets a present host name.
 * With a failover client, start builds the registrar over no channel messages, starts that client
 * and routes each RamenSubscriber stream into the relay. stop disposes all of this and nulls the
 * registrar, so the next start rebuilds it.
 */
package app.plugin.ramen;

import time.Clock;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.rx2.java.ObserverAdapter;

import monitoring.ErrorCode;

import externalramen.ExternalRamenClient;

import failover.FailoverRouter;

import app.httplog.RamenLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

import ramen.metrics.RamenMetricName;
import ramen.metrics.RamenMetrics;

import add.HttpErrorException;
import add.NetworkErrorWrapper;

import app.networking.params.RamenParameters;

import ramensubscriber.RamenSubscriber;

import realtimeconfig.RealtimeConfiguration;

import tracing.Tracer;

import age.TrackingPhase;

/**
 * The {@link RamenConsumer} is responsible for registering all
 * Ramen plugins and wiring the message, failover and host name flows
 * of a {@link RamenChannel}.
 */
public class RamenConsumer implements Lifecycle {

    private final RamenChannel channel;

    private final Optional<StreamgateConfig> optionalConfig;
    private final Observable<Optional<String>> hostNameObservable;
    private final Observable<RamenLifecycleEvent> failoverEvents;
    private final dagger.Lazy<List<BaseRamenPlugin>> pluginsProvider;
    private final dagger.Lazy<List<? extends RamenPlugin>> optionalPluginsProvider;
    /**
     * Merged with the channel messages as the registrar's input; sendMessage pushes into it, which
     * is how subscriber streams reach plugins on the failover path.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Message> messageRelay;
    private final RealtimeConfiguration failoverHandler;
    private final RamenLogger eventLogger;
    private final FailoverRouter hostNameDetector;
    private final RamenParameters config;
    private final List<RamenSubscriber> plugins;

    /**
     * Not final because start replaces it when it is already disposed; adding to a disposed
     * CompositeDisposable would dispose the addition at once.
     */
    private CompositeDisposable subscriptions;
    /**
     * BehaviorRelay keeps the last phase, so anything that subscribes to lifecycleScope after STOP
     * sees STOP immediately.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<TrackingPhase> lifecycleRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Completes on the first STOP phase; AutoDispose uses it in subscribePlugins to end the
     * subscriber streams when stop is called.
     */
    private final ScopeProvider lifecycleScope =
            () -> lifecycleRelay.filter(phase -> phase == TrackingPhase.STOP).firstElement().ignoreElement();
    /**
     * volatile, so a start or stop on one thread is visible to another; it keeps start from wiring
     * subscriptions twice.
     */
    private volatile boolean started = false;

    /**
     * Starts absent; whenever it is present, start and stop take the failover paths and the
     * registrar receives it.
     */
    private Optional<ExternalRamenClient> failoverClient = Optional.absent();

    /**
     * Null until start builds it, and null again after stop.
     */
    private PluginRegistrar registrar;
    private final ConnectionStrategy ramenClient;
    private final Clock clientLogger;
    private final Optional<Consumer<Message>> messageConsumer;
    private final com.google.gson.Gson timeSource;
    private final String uuid;
    private final Observable<NetworkErrorWrapper> networkErrors;
    /**
     * True while plugins are registered; registerPlugins and unregisterPlugins flip it with
     * compareAndSet, so registration happens once per cycle.
     */
    private AtomicBoolean running;

    /**
     * Takes every collaborator as given, including the registrar, the running flag, the
     * subscriptions and the subscriber list; the public constructor supplies defaults for these.
     */
    RamenConsumer(RamenChannel channel,
                  Optional<StreamgateConfig> optionalConfig,
                  final Observable<RamenLifecycleEvent> ramenLifecycleEvents,
                  final Observable<Optional<String>> hostNameUpdates,
                  dagger.Lazy<List<BaseRamenPlugin>> pluginFactory,
                  dagger.Lazy<List<? extends RamenPlugin>> optionalPlugins,
                  com.jakewharton.rxrelay2.PublishRelay<Message> relay,
                  PluginRegistrar registrar,
                  AtomicBoolean running,
                  String uuid,
                  com.google.gson.Gson timeSource,
                  Observable<NetworkErrorWrapper> networkErrors,
                  ConnectionStrategy ramenClient,
                  Clock clientLogger,
                  Optional<Consumer<Message>> messageConsumers,
                  RealtimeConfiguration failoverHandler,
                  RamenLogger eventLogger,
                  FailoverRouter hostNameDetector,
                  CompositeDisposable subscriptions,
                  RamenParameters config,
                  final List<RamenSubscriber> plugins) {
        this.channel = channel;
        this.optionalConfig = optionalConfig;
        this.failoverEvents = ramenLifecycleEvents;
        this.hostNameObservable = hostNameUpdates;
        this.pluginsProvider = pluginFactory;
        this.optionalPluginsProvider = optionalPlugins;
        this.messageRelay = relay;
        this.registrar = registrar;
        this.running = running;
        this.uuid = uuid;
        this.timeSource = timeSource;
        this.networkErrors = networkErrors;
        this.ramenClient = ramenClient;
        this.clientLogger = clientLogger;
        this.messageConsumer = messageConsumers;
        this.failoverHandler = failoverHandler;
        this.eventLogger = eventLogger;
        this.hostNameDetector = hostNameDetector;
        this.subscriptions = subscriptions;
        this.config = config;
        this.plugins = plugins;
    }

    public RamenConsumer(final RamenChannel channel,
                         Optional<StreamgateConfig> optionalConfig,
                         final Observable<RamenLifecycleEvent> ramenLifecycleEvents,
                         final Observable<Optional<String>> hostNameUpdates,
                         dagger.Lazy<List<? extends RamenPlugin>> optionalPlugins,
                         dagger.Lazy<List<BaseRamenPlugin>> pluginFactory,
                         Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> relay,
                         String uuid,
                         com.google.gson.Gson timeSource,
                         Observable<NetworkErrorWrapper> networkErrors,
                         ConnectionStrategy ramenClient,
                         Clock clientLogger,
                         Optional<Consumer<Message>> messageConsumer,
                         RealtimeConfiguration failoverHandler,
                         RamenLogger eventLogger,
                         FailoverRouter hostNameDetector,
                         RamenParameters config) {
        // Here optionalPlugins comes before pluginFactory, and the call reorders them for the
        // other constructor. With no relay, a new com.jakewharton.rxrelay2.PublishRelay.create() is used. The registrar is left null
        // for start() to build, and the empty plugins list makes subscribePlugins do nothing.
        this(channel, optionalConfig, ramenLifecycleEvents, hostNameUpdates, pluginFactory, optionalPlugins, relay.isPresent() ? relay.get() : com.jakewharton.rxrelay2.PublishRelay.create(), null,
                new AtomicBoolean(false), uuid, timeSource, networkErrors, ramenClient, clientLogger, messageConsumer, failoverHandler, eventLogger, hostNameDetector,
                new CompositeDisposable(), config, Collections.emptyList());
    }

    /**
     * Records the init metric and pushes START on every call; the path taken depends on the
     * failover client, and the started flag makes repeated calls wire the subscriptions only once.
     */
    @Override
    public void start() {
        RamenMetrics.record(RamenMetricName.RAMEN_CLIENT_INIT_LATENCY, RamenMetrics.RamenEventName.RAMEN_INIT_TRIGGERED);
        lifecycleRelay.accept(TrackingPhase.START);
        if (failoverClient.isPresent()){
            startOffline();
        }
        else {
            // Built here rather than in the constructor, so each start after stop gets a registrar
            // over fresh input.
            if (registrar == null) {
                registrar = createPluginRegistrar(
                        channel.messages().toObservable(),
                        optionalConfig,
                        this.messageRelay,
                        this.ramenClient,
                        clientLogger,
                        timeSource,
                        failoverHandler,
                        failoverClient);
            }
            if (!started) {
                if (subscriptions.isDisposed()) {
                    subscriptions = new CompositeDisposable();
                }
                // Plugin registration and the channel connection happen inside these
                // subscriptions, not directly in start.
                subscriptions.add(subscribeToFailoverEvents());
                subscriptions.add(subscribeToConnectionErrors());
                if (config.isMessageLoggingEnabled().getCachedValue()) {
                    subscriptions.add(logMessages(eventLogger));
                }
                // Stored as a long and narrowed to int for Observable.retry.
                long failoverRetryCount = config.getFailoverRetryCount().getCachedValue();
                subscriptions.add(subscribeFailover((int) failoverRetryCount));
                // Both timeouts are applied in seconds, and only while the override setting is on;
                // otherwise the channel timeouts are not touched.
                if (config.isTimeoutOverrideEnabled().getCachedValue()) {
                    long connectTimeout = config.getConnectTimeoutSeconds().getCachedValue();
                    channel.setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
                    long readTimeout = config.getReadTimeoutSeconds().getCachedValue();
                    channel.setReadTimeout(readTimeout, TimeUnit.SECONDS);
                }
                // The optional consumer sees raw channel messages, not relay messages.
                if (messageConsumer.isPresent()) {
                    subscriptions.add(subscribeToMessages(messageConsumer.get()));
                }
                started = true;
            }
        }
    }

    /**
     * The registrar gets Observable.never() as channel input, so plugins see only relay messages.
     * The started check sits inside the null-registrar check, so this body runs at most once until
     * stop clears the registrar.
     */
    private void startOffline(){
        if (registrar == null) {
            registrar = createPluginRegistrar(
                    Observable.never(),
                    optionalConfig,
                    this.messageRelay,
                    this.ramenClient,
                    clientLogger,
                    timeSource,
                    failoverHandler,
                    failoverClient);
            if (!started) {
                if (subscriptions.isDisposed()) {
                    subscriptions = new CompositeDisposable();
                }

                RamenMetrics.record(RamenMetricName.RAMEN_CLIENT_INIT_LATENCY, RamenMetrics.RamenEventName.RAMEN_PLUGINS_SUBSCRIBING);
                // Plugins are registered before the failover client starts and before subscribers
                // feed the relay, because PublishRelay delivers only to subscribers present at the
                // time of each message.
                registerPlugins();
                started = true;

                RamenMetrics.record(RamenMetricName.RAMEN_CLIENT_INIT_LATENCY, RamenMetrics.RamenEventName.RAMEN_CLIENT_START_WILL_TRIGGER);
                failoverClient.get().start(uuid);
                subscribePlugins();
            }
        }
    }

    /*
     * Registers the plugins once until they are unregistered again
     */
    public void registerPlugins() {
        // compareAndSet runs before the null check, so a call with no registrar still sets
        // running, and later calls do nothing until unregisterPlugins clears it.
        if (running.compareAndSet(false, true) && registrar != null) {
            registrar.registerPlugins(pluginsProvider.get(), optionalPluginsProvider.get());
        }
    }

    /*
     * Pushes a message into the message relay
     */
    public void sendMessage(Message message){
        // A relayed message reaches plugins only if the registrar's merged stream is subscribed at
        // that moment.
        messageRelay.accept(message);
    }

    /**
     * STOP goes out first, so lifecycleScope completes and the subscriber streams end before the
     * client stops or the channel disconnects.
     */
    @Override
    public void stop() {
        lifecycleRelay.accept(TrackingPhase.STOP);
        if (failoverClient.isPresent()) {
            stopFailover();
        }
        else {
            disconnectIfConnected();
        }
        // Disposes the registrar and clears running, which lets the next RAMEN_START register
        // plugins again.
        unregisterPlugins();
        started = false;
        // The disposed container is replaced on the next start.
        subscriptions.dispose();

        // A new registrar is created on the next start
        registrar = null;
    }

    private void stopFailover() {
        failoverClient.get().stop();
    }

    /**
     * Protected hook used by createPluginRegistrar; merge interleaves both inputs in arrival
     * order, so the argument order sets no priority.
     */
    protected Observable<Message> mergeMessages(Observable<Message> transportMessages,
            Observable<Message> relayMessages) {
        return Observable.merge(relayMessages, transportMessages);
    }

    /**
     * The Tracer is flushed before any connect; a null or zero-length name skips the connect, but
     * the flush still happens.
     */
    private void registerHost(String hostName) {
        Tracer.getInstance().flush();

        if (hostName != null && hostName.length() > 0) {
            channel.connect(hostName, uuid);
        }
    }

    private void disconnectIfConnected() {
        if (!channel.isConnected()) {
            return;
        }
        channel.disconnect();
    }

    /**
     * Creates a {@link PluginRegistrar} over the merged channel and relay messages.
     *
     * @return A constructed {@link PluginRegistrar} instance
     */
    private PluginRegistrar createPluginRegistrar(Observable<Message> defaultMessages,
            Optional<StreamgateConfig> pluginConfig,
            Observable<Message> messageRelay,
            ConnectionStrategy ramenClient,
            Clock clock,
            com.google.gson.Gson timeSource,
            RealtimeConfiguration failoverClient,
            Optional<ExternalRamenClient> failoverHandler) {
        // The parameter named failoverClient carries the RealtimeConfiguration and failoverHandler
        // carries the optional client; both go into the slots that PluginRegistrar's constructor
        // expects, together with this consumer's config.
        return new PluginRegistrar(
                mergeMessages(defaultMessages, messageRelay),
                pluginConfig,
                timeSource,
                ramenClient,
                clock,
                failoverClient,
                failoverHandler, config);
    }

    /**
     * Disposal comes before running is cleared, and clearing does nothing when plugins were not
     * registered.
     */
    private void unregisterPlugins() {
        if (registrar != null) {
            registrar.dispose();
        }
        running.compareAndSet(true, false);
    }

    /**
     * An error ends this subscription after it is reported.
     */
    private Disposable subscribeToMessages(final Consumer<Message> consumers) {
        Observable<Message> messages = channel.messages().toObservable();
        return messages.subscribe(consumers,
                e -> Logger.forCode(RamenErrorCode.RAMEN_MANAGER_SETUP_ERROR).report(e,
                        "FlipperRamenConsumer fail to receive message"));
    }

    /**
     * Wraps the failover stream in an observer that logs each result while message logging is on
     * and reports a terminal error by its message.
     */
    private Disposable subscribeFailover(int retryCount) {
        ObserverAdapter disposable = new ObserverAdapter() {
            @Override
            public void onNext(Object isFailoverSuccessful) {
                recordFailover((Boolean) isFailoverSuccessful);
            }

            @Override
            public void onError(Throwable e) {
                // A null exception message falls back to a fixed text.
                String message = e.getMessage();
                Logger.forCode(RamenErrorCode.RAMEN_FAILOVER_FAILURE)
                        .report(message == null ? "Ramen FailOverException" : message);
            }

            public void recordFailover(Boolean isFailoverSuccessful) {
                if (config.isMessageLoggingEnabled().getCachedValue()) {
                    eventLogger.log(uuid, "uuid", "seqNum", 0, "FailOver operation Success : " + isFailoverSuccessful,
                            RamenLogger.RamenLogType.CONTROL, "Failover");
                }
            }
        };
        return createFailoverStream(retryCount)
                .subscribeWith(disposable);
    }

    /**
     * hostNameDetector gates the host-name updates: true switches to hostNameObservable, and false
     * switches to an empty stream, which cancels the previous one. concatMap then handles host
     * names one at a time and waits for each reconnect to finish before the next.
     */
    protected Observable<Boolean> createFailoverStream(int retryCount) {
        return hostNameDetector.observeChanges()
                    .switchMap(status -> isEnabled(status) ? hostNameStream(status) : Observable.<Optional<String>>empty())
                    .concatMap(op -> failoverOnHostChange(retryCount, op));
    }

    private static boolean isEnabled(Boolean isEnabled) throws Exception {
        return isEnabled;
    }

    private ObservableSource<Optional<String>> hostNameStream(Boolean status) throws Exception {
        return hostNameObservable;
    }

    /**
     * A present name reconnects, and a false result becomes an error so that retry resubscribes
     * and calls reconnect again. Example: retryCount 2 allows up to three attempts before the
     * error reaches onError. An absent name yields false without reconnecting.
     */
    private ObservableSource<Boolean> failoverOnHostChange(int retryCount, Optional<String> hostNameOptional) throws Exception {
        if (hostNameOptional.isPresent()) {
            String newHostName = hostNameOptional.get();
            return channel.reconnect(newHostName, uuid, "Host Name change detected")
                    .flatMap((isReconnected) -> failoverResult(isReconnected)).retry(retryCount);
        }
        else {
            return Observable.just(Boolean.valueOf(false));
        }
    }

    private static ObservableSource<Boolean> failoverResult(Boolean isReconnected) throws Exception {
        if (!isReconnected) {
            return Observable.error(new Exception("RamenClient failed to failover"));
        }
        else {
            return Observable.just(Boolean.valueOf(true));
        }
    }

    /**
     * Reads raw channel messages only; start adds this subscription only while message logging is
     * enabled.
     */
    private Disposable logMessages(RamenLogger logger) {
        Observable<Message> messages = channel.messages().toObservable();
        return messages.subscribe((message) -> logMessage(logger, message));
    }

    /**
     * Messages without a payload are skipped; a missing type is logged as "unknown", and the
     * sequence id becomes text through string concatenation.
     */
    private void logMessage(RamenLogger logger, Message message) throws Exception {
        if (message.getMessage() != null) {
            String messageType = message.getType();
            logger.log(uuid, message.getMsgUuid(), message.getSeqId() + "",
                    message.getPriority(), message.getMessage(), RamenLogger.RamenLogType.APPLICATION,
                    (messageType == null ? "unknown": messageType));
        }
    }

    private Disposable subscribeToConnectionErrors() {
        Observable<NetworkErrorWrapper> networkErrors = this.networkErrors;
        return networkErrors.subscribe(
                (error) -> RamenConsumer.logConnectionError(error));
    }

    /**
     * Only HTTP conversion errors whose source is "PushClient" are reported; every other network
     * error is ignored.
     */
    private static void logConnectionError(NetworkErrorWrapper error) throws Exception {
        if (error.getHttpError() != null) {
            HttpErrorException httpError = error.getHttpError();
            HttpErrorException.ErrorType errorType = httpError.getErrorType();
            String source = httpError.getSource();
            if ("PushClient".equals(source) && errorType == HttpErrorException.ErrorType.CONVERSION) {
                Logger.forCode(RamenErrorCode.RAMEN_MANAGER_SETUP_ERROR)
                        .report(new RuntimeException(httpError.getMessage()), "Network Error: " + httpError.getMessage());
            }
        }
    }

    /**
     * combineLatest emits only after both inputs have emitted once, then again on each later
     * emission of either, and every emission re-decides the connection state from the latest pair.
     */
    private Disposable subscribeToFailoverEvents() {
        Observable<RamenLifecycleEvent> failoverEvents = this.failoverEvents;
        Observable<Optional<String>> hostNameObservable = this.hostNameObservable;
        return Observable.combineLatest(failoverEvents, hostNameObservable, (event, hostName) -> RamenConsumer.filterStartEvent(event, hostName))
                .subscribe(hostName -> onHostNameChanged(hostName));
    }

    /**
     * Example: RAMEN_START with host "a" gives "a"; RAMEN_STOP with "a", or RAMEN_START with no
     * host, gives absent.
     */
    private static Optional<String> filterStartEvent(RamenLifecycleEvent event, Optional<String> hostName) throws Exception {
        if (hostName.isPresent() && RamenLifecycleEvent.RAMEN_START == event) {
            return hostName;
        }
        else {
            return Optional.absent();
        }
    }

    /**
     * A present name first disconnects, then registers plugins before connecting to the new host;
     * an absent name disconnects and unregisters plugins.
     */
    private void onHostNameChanged(Optional<String> hostNameOptional) throws Exception {
        if (hostNameOptional.isPresent()) {
            disconnectIfConnected();
            registerPlugins();
            registerHost(hostNameOptional.get());
        }
        else {
            disconnectIfConnected();
            unregisterPlugins();
        }
    }

    /**
     * Does nothing without a failover client. Otherwise each subscriber turns the failover
     * client's messages into a stream ended by lifecycleScope, and every emitted message goes
     * through sendMessage into the relay that the registrar reads.
     */
    private void subscribePlugins(){
        if (failoverClient.isPresent()){
            for(RamenSubscriber plugin : plugins){
                plugin.createStream(failoverClient.get().getMessageObservable(),
                        lifecycleScope)
                        .as(AutoDispose.autoDisposable(lifecycleScope))
                        .subscribe(this::sendMessage);
            }
        }
    }

    /**
     * Codes for setup and message errors and for failover failures.
     */
    enum RamenErrorCode implements ErrorCode {
        RAMEN_MANAGER_SETUP_ERROR,
        RAMEN_FAILOVER_FAILURE,
    }
}
