/*
 * Plugin whose source is a provider of SpecSource and whose mapper reads each value's spec through
 * SpecProvider.getSpec. Instances come only from create, and createConsumer returns null.
 */
package app.plugin.ramen;

import io.reactivex.functions.Consumer;

import ramenmessage.MessageMapper;
import ramenmessage.MessageSpec;
import ramenmessage.SpecProvider;
import ramenmessage.SpecSource;
import realtime.StateSyncTransaction;

import ramenresponse.RamenResponse;

public class FailoverRamenPlugin<T extends SpecProvider<E>, E> extends RamenPlugin<T, E> {
    /**
     * Field initializers run after super() but before the constructor body, so this mapper already
     * exists when the constructor calls initialize.
     */
    private final MessageMapper<T, E> mapper = SpecProvider::getSpec;
    private final javax.inject.Provider<? extends SpecSource<T, E>> pluginProvider;

    private FailoverRamenPlugin(javax.inject.Provider<? extends SpecSource<T, E>> plugin, MessageSpec<E> messageSpec) {
        super(messageSpec);
        this.pluginProvider = plugin;
        initialize(plugin, mapper);
    }

    /**
     * Ignores both arguments and always hands RamenPlugin the stored pluginProvider and
     * this.mapper, which is why the constructor assigns pluginProvider before calling initialize.
     */
    @Override
    protected void initialize(javax.inject.Provider<? extends StateSyncTransaction<T>> source, MessageMapper<T, E> mapper) {
        super.initialize(pluginProvider, this.mapper);
    }

    public static <T extends SpecProvider<E>, E> FailoverRamenPlugin<T, E> create(
            javax.inject.Provider<? extends SpecSource<T, E>> plugin,
            MessageSpec<E> messageSpec) {
        return new FailoverRamenPlugin<>(plugin, messageSpec);
    }

    @Override
    public final Consumer<RamenResponse<E>> createConsumer() {
        return null;
    }

}
