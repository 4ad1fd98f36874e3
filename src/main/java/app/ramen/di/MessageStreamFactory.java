/*
 * Dagger factory that builds the application-scoped RequestSources message stream. It pulls one
 * value from each of eight providers and passes them to RamenChannelModule.createStream. The
 * constructor and create take the providers in one order and store them in fields whose names
 * often differ from what they hold. provide reads every provider again on each call.
 */
package app.ramen.di;

import com.zalrilix.network.ramen.RamenClient;
import realtime.ErrorStream;
import realtimeconfig.RealtimeConfiguration;
import requestsource.RequestSources;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;

public final class MessageStreamFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Optional<StreamgateConfig>> connectionConfigProvider;
    private final javax.inject.Provider<ConnectionStrategy> connectionStrategyProvider;
    /**
     * Supplies the RealtimeConfiguration that createStream receives as registrationStrategy.
     */
    private final javax.inject.Provider<RealtimeConfiguration> registrationStrategyProvider;
    private final javax.inject.Provider<Optional<RamenClient>> clientProvider;
    private final javax.inject.Provider<RamenChannel> ramenChannelProvider;
    /**
     * Supplies the ErrorStream that createStream receives as registration.
     */
    private final javax.inject.Provider<ErrorStream> registrationProvider;
    /**
     * Supplies the Gson instance that createStream receives as context.
     */
    private final javax.inject.Provider<com.google.gson.Gson> contextProvider;
    private final javax.inject.Provider<com.jakewharton.rxrelay2.PublishRelay<Message>> messageSubjectProvider;

    @Override
    public Object get() {
        // Untyped entry point. It delegates to provide, so every call runs createStream again.
        return provide();
    }

    public MessageStreamFactory(javax.inject.Provider<RamenChannel> provider, javax.inject.Provider<Optional<StreamgateConfig>> provider2, javax.inject.Provider<com.google.gson.Gson> provider3, javax.inject.Provider<ErrorStream> provider4, javax.inject.Provider<ConnectionStrategy> provider5, javax.inject.Provider<RealtimeConfiguration> provider6, javax.inject.Provider<com.jakewharton.rxrelay2.PublishRelay<Message>> provider7, javax.inject.Provider<Optional<RamenClient>> provider8) {
        this.ramenChannelProvider = provider;
        this.connectionConfigProvider = provider2;
        this.contextProvider = provider3;
        this.registrationProvider = provider4;
        this.connectionStrategyProvider = provider5;
        this.registrationStrategyProvider = provider6;
        this.messageSubjectProvider = provider7;
        this.clientProvider = provider8;
    }

    /**
     * Arguments are read in createStream's parameter order, not the constructor's: channel,
     * config, Gson, error stream, connection strategy, realtime configuration, relay, then client.
     */
    public RequestSources provide() {
        return provideStream(this.ramenChannelProvider.get(), this.connectionConfigProvider.get(), this.contextProvider.get(), this.registrationProvider.get(), this.connectionStrategyProvider.get(), this.registrationStrategyProvider.get(), this.messageSubjectProvider.get(), this.clientProvider.get());
    }

    public static MessageStreamFactory create(javax.inject.Provider<RamenChannel> provider, javax.inject.Provider<Optional<StreamgateConfig>> provider2, javax.inject.Provider<com.google.gson.Gson> provider3, javax.inject.Provider<ErrorStream> provider4, javax.inject.Provider<ConnectionStrategy> provider5, javax.inject.Provider<RealtimeConfiguration> provider6, javax.inject.Provider<com.jakewharton.rxrelay2.PublishRelay<Message>> provider7, javax.inject.Provider<Optional<RamenClient>> provider8) {
        return new MessageStreamFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static RequestSources provideStream(RamenChannel ramenChannel, Optional<StreamgateConfig> connectionConfig, com.google.gson.Gson context, ErrorStream registration, ConnectionStrategy connectionStrategy, RealtimeConfiguration registrationStrategy, com.jakewharton.rxrelay2.PublishRelay<Message> messageSubject, Optional<RamenClient> ramenClient) {
        // checkNotNullFromProvides throws a NullPointerException if createStream returns null, so
        // callers always receive a non-null value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createStream(ramenChannel, connectionConfig, context, registration, connectionStrategy, registrationStrategy, messageSubject, ramenClient));
    }
}
