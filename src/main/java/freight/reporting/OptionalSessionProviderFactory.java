package freight.reporting;

import com.google.common.base.Optional;
import com.uber.reporter.MessageMetadata2;

/**
 * Each get() wraps the current session provider in Optional.of. A null provider throws rather than
 * giving an absent Optional.
 */
public final class OptionalSessionProviderFactory implements bmh.d_2<Optional<MessageMetadata2>> {
    private final bmv.a_2<MessageMetadata2> sessionProvider;

    @Override public Optional<MessageMetadata2> get() {
        return createInstance();
    }

    public OptionalSessionProviderFactory(bmv.a_2<MessageMetadata2> session) {
        sessionProvider = session;
    }

    public Optional<MessageMetadata2> createInstance() {
        return provideOptionalSessionProvider(
        sessionProvider.get()
        );
    }

    public static OptionalSessionProviderFactory create(bmv.a_2<MessageMetadata2> session) {
        return new OptionalSessionProviderFactory(session);
    }

    public static Optional<MessageMetadata2> provideOptionalSessionProvider(MessageMetadata2 session) {
        return bmh.f_2.b(ReporterModule.createOptionalSessionProvider(session));
    }
}
