/*
 * Dagger factory for a DisplayMessagingImageLoader with no dependencies. Every request goes
 * through provide, which takes the loader from LanneRaModule and throws if the module returns
 * null.
 */
package lannera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import imageloader.DisplayMessagingImageLoader;

public final class ListenerFactory implements Factory<DisplayMessagingImageLoader> {
    @Override
    public DisplayMessagingImageLoader get() {
        return createInstance();
    }

    public DisplayMessagingImageLoader createInstance() {
        return provide();
    }

    public static ListenerFactory getInstance() {
        return ListenerHolder.INSTANCE;
    }

    public static DisplayMessagingImageLoader provide() {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createImageLoader());
    }

    /**
     * Lazy holder: the JVM builds this instance on first access to getInstance and never again.
     */
    private static final class ListenerHolder {
        private static final ListenerFactory INSTANCE = new ListenerFactory();
    }
}
