/*
 * Dagger factory that turns an ActionPluginFactory into a MessageActionProvider through
 * LanneRaModule. The single provider is resolved on each get call, and its value is handed to the
 * static provide, which rejects a null module result.
 */
package lannera.di;

import app.provider3.ActionPluginFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messageaction.MessageActionProvider;

public final class PresenterFactory implements Factory<MessageActionProvider> {
    /**
     * Supplies the ActionPluginFactory argument for provide; it is asked anew on every
     * createInstance call.
     */
    private final Provider<ActionPluginFactory> presenterProvider;

    @Override
    public MessageActionProvider get() {
        return createInstance();
    }

    public PresenterFactory(Provider<ActionPluginFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * The static provide can also be called directly with an already resolved ActionPluginFactory,
     * skipping this provider.
     */
    public MessageActionProvider createInstance() {
        return provide(this.presenterProvider.get());
    }

    public static PresenterFactory create(Provider<ActionPluginFactory> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }

    public static MessageActionProvider provide(ActionPluginFactory presenter) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.providePluginFactory(presenter));
    }
}
