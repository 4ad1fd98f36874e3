/*
 * Dagger factory for AppMessageRelay: create hands out one shared supplier, and each get builds a
 * new relay through AppMessageFactory after a non-null check on the provided value.
 */
package appmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMessageStreamSupplier implements Factory<AppMessageRelay> {
    @Override
    public AppMessageRelay get() {
        return createStream();
    }

    public static AppMessageStreamSupplier create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppMessageRelay createDefaultStream() {
        return Preconditions.checkNotNullFromProvides(AppMessageFactory.createRelay());
    }

    public AppMessageRelay createStream() {
        return createDefaultStream();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * create call.
     */
    private static final class InstanceHolder {
        private static final AppMessageStreamSupplier INSTANCE = new AppMessageStreamSupplier();
    }
}
