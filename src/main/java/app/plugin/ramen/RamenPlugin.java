/*
 * Base for Ramen plugins: holds a message spec fixed at construction, plus a source provider and
 * mapper that stay null until initialize is called. PluginRegistrar reads all three, uses a null
 * source to pick the default request source, and subscribes the consumer returned by
 * createConsumer.
 */
package app.plugin.ramen;

import io.reactivex.functions.Consumer;

import realtime.ClientProtocol;
import ramenmessage.MessageMapper;
import ramenmessage.MessageSpec;
import realtime.StateSyncTransaction;

import ramenresponse.RamenResponse;

public abstract class RamenPlugin<T extends ClientProtocol, U> {

    public static final ClientProtocol NO_OP = new NullMessageType();

    private javax.inject.Provider<? extends StateSyncTransaction<T>> sourceProvider;
    private MessageMapper<T, U> mapper;
    private final MessageSpec<U> messageSpec;

    RamenPlugin(MessageSpec<U> spec) {
        messageSpec = spec;
    }

    protected void initialize(
            javax.inject.Provider<? extends StateSyncTransaction<T>> source,
            MessageMapper<T, U> mapper) {
        this.sourceProvider = source;
        this.mapper = mapper;
    }

    public StateSyncTransaction<T> getSource() {
        // The provider is invoked on every call, and the result is not stored.
        return sourceProvider == null ? null : sourceProvider.get();
    }

    public MessageSpec<U> getMessageSpec() {
        return messageSpec;
    }

    public MessageMapper<T, U> getMapper() {
        return mapper;
    }

    public abstract Consumer<RamenResponse<U>> createConsumer();

    @Override
    public String toString() {
        // Used in registration error reports, for example: RamenPlugin for "trip".
        return "RamenPlugin for \"" + getMessageSpec().getMessageType() + "\"";
    }

    private static class NullMessageType implements ClientProtocol {

    }
}
