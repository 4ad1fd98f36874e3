/*
 * Dagger factory that wraps the session metadata in a Guava Optional through
 * ReporterModule.createOptionalSessionProvider. Because Optional.of is used, the result is always
 * present, and a null session throws instead of yielding an absent Optional.
 */
package freight.reporting;

import com.google.common.base.Optional;
import com.uber.reporter.MessageMetadata2;

public final class OptionalSessionProviderFactory implements dagger.internal.Factory<Optional<MessageMetadata2>> {
    private final javax.inject.Provider<MessageMetadata2> sessionProvider;

    @Override public Optional<MessageMetadata2> get() {
        return createInstance();
    }

    public OptionalSessionProviderFactory(javax.inject.Provider<MessageMetadata2> session) {
        sessionProvider = session;
    }

    public Optional<MessageMetadata2> createInstance() {
        // Each get() pulls a fresh value from sessionProvider before wrapping it.
        return provideOptionalSessionProvider(
        sessionProvider.get()
        );
    }

    public static OptionalSessionProviderFactory create(javax.inject.Provider<MessageMetadata2> session) {
        return new OptionalSessionProviderFactory(session);
    }

    public static Optional<MessageMetadata2> provideOptionalSessionProvider(MessageMetadata2 session) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createOptionalSessionProvider(session));
    }
}
