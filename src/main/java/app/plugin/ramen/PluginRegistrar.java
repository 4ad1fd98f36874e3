/*
 * Subscribes Ramen plugins to a shared message stream through two RequestSources: one fed every
 * message for the core plugins, and one fed only messages whose type no core plugin claims, for
 * the optional plugins. Each plugin gets a requestor built from its source, spec, class and
 * mapper, plus a consumer that is wrapped in RamenResponseConsumer when plugins are enabled and a
 * failover client exists. Every subscription lands in one CompositeDisposable that dispose clears,
 * and registerPlugins renews it, so a disposed registrar can register again.
 */
package app.plugin.ramen;

import time.Clock;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;

import monitoring.ErrorCode;

import externalramen.ExternalRamenClient;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

import app.networking.params.RamenParameters;

import realtime.ClientProtocol;

import requestsource.RequestSource;
import requestsource.RequestSources;
import realtimeconfig.RealtimeConfiguration;

/**
 * Plugin management for Ramen Push subscriptions using {@link RequestSources}
 */
public class PluginRegistrar {

    private final Observable<Message> messages;
    private final Optional<StreamgateConfig> pluginConfig;
    private final com.google.gson.Gson clock;
    private final ConnectionStrategy ramenClient;
    private final Clock connectionProvider;
    private final RealtimeConfiguration pluginFactory;;
    private Optional<ExternalRamenClient> failoverClient;
    /**
     * Read once from the cached parameter at construction, so later changes to the setting do not
     * affect this instance.
     */
    private final boolean pluginsEnabled;
    /**
     * Holds every subscription made by this registrar, including the optional-type forwarding
     * subscription.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    PluginRegistrar(
            Observable<Message> messageBusObservable,
            Optional<StreamgateConfig> pluginConfig,
            com.google.gson.Gson clock,
            ConnectionStrategy ramenClient,
            Clock realtimeClockManager,
            RealtimeConfiguration pluginFactory,
            Optional<ExternalRamenClient> failoverClient,
            RamenParameters config) {
        this.messages = messageBusObservable;
        this.pluginConfig = pluginConfig;
        this.clock = clock;
        this.ramenClient = ramenClient;
        this.connectionProvider = realtimeClockManager;
        this.pluginFactory = pluginFactory;
        this.failoverClient = failoverClient;
        this.pluginsEnabled = config.isPluginsEnabled().getCachedValue();
    }

    /**
     * Registers the core {@link BaseRamenPlugin}s and the optional {@link RamenPlugin}s.
     * <p>
     * Optional plugins only receive messages whose type is not handled by a core plugin.
     * Failures while registering them are only reported.
     */
    void registerPlugins(
            List<BaseRamenPlugin> plugins,
            List<? extends RamenPlugin> optionalPlugins) {

        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // made before registering again after dispose.
        if (subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }

        // This set is meant to compare and filter any plugin messageTypes specs that may
        // overlap with the optional plugin types
        Set<String> pluginMessageTypes = new TreeSet<>();

        // BackpressureStrategy.ERROR makes the flowable signal MissingBackpressureException to a
        // downstream that falls behind, instead of buffering or dropping messages.
        RequestSources.Builder requestorsBuilder = new RequestSources.Builder(
                messages.toFlowable(BackpressureStrategy.ERROR), clock)
                .withStrategy(pluginFactory)
                .withClient(ramenClient)
                .withClock(connectionProvider);

        // The failover client and the config are applied only when present; otherwise the builder
        // is used without them.
        if (failoverClient.isPresent()) {
            requestorsBuilder.withFailoverClient(failoverClient);
        }

        if (pluginConfig.isPresent()) {
            requestorsBuilder.withConfig(pluginConfig.get());
        }

        RequestSources requestSources = requestorsBuilder.build();

        // All core types are collected before the filtered stream is built below. An exception
        // here is not caught, so it aborts registration and leaves the optional plugins
        // unsubscribed. A spec with a null message type makes TreeSet.add throw
        // NullPointerException, and duplicate types keep one set entry while both plugins are
        // still subscribed.
        for (BaseRamenPlugin<?, ?> plugin : plugins) {
            pluginMessageTypes.add(plugin.getMessageSpec().getMessageType());
            subscribePlugin(plugin, requestSources);
        }

        // Example: with core types {"trip", "eta"}, a message of type "chat" reaches the optional
        // plugins, while "trip" and untyped messages do not.
        Observable<Message> filteredMessages = subscribeWithTypeFilter(messages, pluginMessageTypes);
        // Same clock, client, strategy, config and failover options as the core source, but over
        // the filtered stream.
        RequestSources.Builder optionalPluginsBuilder = new RequestSources.Builder(
                filteredMessages.toFlowable(BackpressureStrategy.ERROR), clock)
                .withClock(connectionProvider)
                .withClient(ramenClient)
                .withStrategy(pluginFactory);

        if (pluginConfig.isPresent()) {
            optionalPluginsBuilder.withConfig(pluginConfig.get());
        }

        if (failoverClient.isPresent()) {
            optionalPluginsBuilder.withFailoverClient(failoverClient);
        }

        RequestSources optionalPluginRequestSources = optionalPluginsBuilder.build();
        // Kept outside the loop so the catch can name the plugin that threw, through
        // RamenPlugin.toString.
        RamenPlugin currentPlugin = null;
        // One try surrounds the whole loop: the first failing optional plugin stops the remaining
        // ones from being subscribed, and the error is only reported.
        try {
            for (RamenPlugin messageType : optionalPlugins) {
                currentPlugin = messageType;
                subscribePlugin(messageType, optionalPluginRequestSources);
            }
        } catch (Exception e) {
            Logger.forCode(PluginRegistrarErrorCode.PUSH_SUBSCRIPTION_MANAGER_REGISTER_PLUGIN_ERROR)
                    .report(e, "Exception while registering Optional Ramen Plugin: %s", currentPlugin);
        }
    }

    /**
     * Forwards the messages that no core plugin handles to a separate relay. Once forwarding
     * fails, the failure is reported and no further messages are forwarded.
     *
     * @param messages - The core {@link Message} Stream
     * @param pluginMessageTypes - The message types of the core plugins
     * @return A filtered {@link Message} stream from the core stream
     */
    private Observable<Message> subscribeWithTypeFilter(final Observable<Message> messages,
            final Set<String> pluginMessageTypes) {
        // Relay that republishes the forwarded messages; hide() below keeps subscribers from
        // casting back to it and pushing messages.
        final com.jakewharton.rxrelay2.PublishRelay<Message> optionalTypeRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        // Set once a forwarding failure is reported; shouldForward then rejects every later
        // message, so optional forwarding stays off until the next registerPlugins call builds a
        // new flag.
        final AtomicBoolean failureNotReported = new AtomicBoolean(false);

        // Subscribes to the core stream right away and keeps the subscription in subscriptions, so
        // dispose stops the forwarding.
        final Disposable disposable =
                messages.filter(message -> shouldForward(pluginMessageTypes, failureNotReported, message))
                        .doOnNext(message -> forwardMessage(optionalTypeRelay, failureNotReported, message))
                        .subscribe();
        subscriptions.add(disposable);

        // An error on the relay reaches the subscriber as onComplete rather than as an error.
        return optionalTypeRelay.hide()
                .onErrorResumeNext(new Observable<Message>() {
                    @Override
                    protected void subscribeActual(Observer<? super Message> observer) {
                        observer.onComplete();
                    }
                })
                .doOnError(e -> disableOnError(failureNotReported, e));
    }

    private static boolean shouldForward(Set pluginMessageTypes,
            AtomicBoolean failureNotReported, Message message) throws Exception {
        // The null check comes first because TreeSet.contains(null) throws NullPointerException
        // under natural ordering.
        return message.getType() != null
                && !pluginMessageTypes.contains(message.getType())
                && !failureNotReported.get();
    }

    private static void disableOnError(AtomicBoolean failureNotReported, Throwable e)
            throws Exception {
        Logger.forCode(PluginRegistrarErrorCode.PUSH_SUBSCRIPTION_MANAGER_OPTIONAL_PUSH_ERROR)
                .report(e, "Non Fatal Exception caused by Optional Ramen Plugin ");
        failureNotReported.set(true);
    }

    private static void forwardMessage(com.jakewharton.rxrelay2.PublishRelay<Message> optionalTypeRelay,
            AtomicBoolean failureNotReported, Message message) throws Exception {
        // A failure inside accept is reported instead of propagated, and it sets the flag so that
        // shouldForward drops every later message.
        try {
            optionalTypeRelay.accept(message);
        } catch (Exception e) {
            Logger.forCode(PluginRegistrarErrorCode.PUSH_SUBSCRIPTION_MANAGER_OPTIONAL_PUSH_ERROR)
                    .report(e, "Non Fatal Exception caused by Optional Ramen Plugin ");
            failureNotReported.set(true);
        }
    }

    /**
     * Disposes the forwarding subscription and all plugin subscriptions; a later registerPlugins
     * call builds a new container.
     */
    void dispose() {
        subscriptions.dispose();
    }

    /**
     * Uses the default source when the plugin has none; otherwise it uses the plugin's own source,
     * with the plugin's mapper if one is set.
     */
    private <U extends ClientProtocol, V> void subscribePlugin(RamenPlugin<U, V> messageType,
            RequestSources requestSources) {
        Observable requestor;

        if (messageType.getSource() == null) {
            requestor =
                    requestSources.getDefault().forMessage(messageType.getMessageSpec(),
                                    messageType.getClass()).toObservable();
        } else {
            // getSource calls the provider on each use, so for a plugin with a source the provider
            // is invoked twice in this method.
            RequestSource.Builder builder =
                    requestSources.forSource(messageType.getSource())
                            .forMessage(messageType.getMessageSpec(), messageType.getClass());
            if (messageType.getMapper() != null) {
                requestor = builder.build(messageType.getMapper()).toObservable();
            } else {
                requestor = builder.build().toObservable();
            }
        }

        Consumer consumer;
        // Wrapping needs both conditions, and pluginsEnabled was fixed when this registrar was
        // constructed.
        if (pluginsEnabled && failoverClient.isPresent()) {
            consumer =
                    new RamenResponseConsumer<>(
                            failoverClient.get(), messageType.createConsumer(), messageType);
        }
        else {
            consumer = messageType.createConsumer();
            // RxJava's subscribe rejects a null onNext consumer, so Functions.emptyConsumer() takes its place
            // when createConsumer returns null.
            if (consumer == null) {
                consumer = Functions.emptyConsumer();
            }
        }

        // An error ends this plugin's subscription after logPluginError reports it; the other
        // plugins keep their own subscriptions.
        Disposable disposable =
                requestor.subscribe(consumer,
                        (Consumer<Throwable>) throwable -> logPluginError(messageType, throwable));
        subscriptions.add(disposable);
    }

    /**
     * Example message text: "Non Fatal Exception caused while trip to Ramen Channel " for a plugin
     * of type "trip".
     */
    private static void logPluginError(RamenPlugin messageType, Throwable e) throws Exception {
        Logger.forCode(PluginRegistrarErrorCode.PUSH_SUBSCRIPTION_MANAGER_REGISTER_PLUGIN_ERROR)
                .report(e, "Non Fatal Exception caused while " + messageType.getMessageSpec().getMessageType()
                        + " to Ramen Channel ");
    }

    /**
     * Two codes: one for optional forwarding failures, one for registration and plugin stream
     * errors.
     */
    enum PluginRegistrarErrorCode implements ErrorCode {
        PUSH_SUBSCRIPTION_MANAGER_OPTIONAL_PUSH_ERROR,
        PUSH_SUBSCRIPTION_MANAGER_REGISTER_PLUGIN_ERROR,
    }

}
