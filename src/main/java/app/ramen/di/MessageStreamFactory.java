package app.ramen.di;

import client.RamenClient;
import realtime.ErrorStream;
import requests.RegistrationStrategy;
import requests.RequestSources;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;
import com.zalrilix.network.ramen.model.Message;

/**
 * Builds RequestSources by fetching every provider on each call and passing the values to
 * RamenChannelModule.createStream.
 */
public final class MessageStreamFactory implements bmh.d_2 {
    private final bmv.a_2<Optional<StreamgateConfig>> connectionConfigProvider;
    private final bmv.a_2<ConnectionStrategy> connectionStrategyProvider;
    private final bmv.a_2<RegistrationStrategy> registrationStrategyProvider;
    private final bmv.a_2<Optional<RamenClient>> clientProvider;
    private final bmv.a_2<RamenChannel> ramenChannelProvider;
    private final bmv.a_2<ErrorStream> registrationProvider;
    private final bmv.a_2<nx.e_2> contextProvider;
    private final bmv.a_2<pa.c_2<Message>> messageSubjectProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Argument order must follow provideStream: channel, config, context, error stream, connection
     * strategy, registration strategy, message queue, then client. Field names are matched here by
     * type, not by position.
     */
    public MessageStreamFactory(bmv.a_2<RamenChannel> provider, bmv.a_2<Optional<StreamgateConfig>> provider2, bmv.a_2<nx.e_2> provider3, bmv.a_2<ErrorStream> provider4, bmv.a_2<ConnectionStrategy> provider5, bmv.a_2<RegistrationStrategy> provider6, bmv.a_2<pa.c_2<Message>> provider7, bmv.a_2<Optional<RamenClient>> provider8) {
        this.ramenChannelProvider = provider;
        this.connectionConfigProvider = provider2;
        this.contextProvider = provider3;
        this.registrationProvider = provider4;
        this.connectionStrategyProvider = provider5;
        this.registrationStrategyProvider = provider6;
        this.messageSubjectProvider = provider7;
        this.clientProvider = provider8;
    }

    public RequestSources provide() {
        // Every provider is queried on each call, in the order provideStream expects.
        return provideStream(this.ramenChannelProvider.get(), this.connectionConfigProvider.get(), this.contextProvider.get(), this.registrationProvider.get(), this.connectionStrategyProvider.get(), this.registrationStrategyProvider.get(), this.messageSubjectProvider.get(), this.clientProvider.get());
    }

    public static MessageStreamFactory create(bmv.a_2<RamenChannel> provider, bmv.a_2<Optional<StreamgateConfig>> provider2, bmv.a_2<nx.e_2> provider3, bmv.a_2<ErrorStream> provider4, bmv.a_2<ConnectionStrategy> provider5, bmv.a_2<RegistrationStrategy> provider6, bmv.a_2<pa.c_2<Message>> provider7, bmv.a_2<Optional<RamenClient>> provider8) {
        return new MessageStreamFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Static form for callers that already hold the values.
     */
    public static RequestSources provideStream(RamenChannel ramenChannel, Optional<StreamgateConfig> connectionConfig, nx.e_2 context, ErrorStream registration, ConnectionStrategy connectionStrategy, RegistrationStrategy registrationStrategy, pa.c_2<Message> messageSubject, Optional<RamenClient> ramenClient) {
        return bmh.f_2.b(RamenChannelModule.createStream(ramenChannel, connectionConfig, context, registration, connectionStrategy, registrationStrategy, messageSubject, ramenClient));
    }
}
