/*
 * Dagger factory for MessageQueue3: it fetches a UnifiedReporterBuilder and asks the
 * UnifiedReporterProvider to create the queue from it.
 */
package com.uber.reporter;

public final class ReporterQueueProvider implements dagger.internal.Factory<MessageQueue3> {

    /**
     * Held directly rather than through a provider, so one instance serves every get.
     */
    private final UnifiedReporterProvider factory;


    private final javax.inject.Provider<UnifiedReporterBuilder> reporterProvider;

    public ReporterQueueProvider(UnifiedReporterProvider factory, javax.inject.Provider<UnifiedReporterBuilder> reporterProvider) {
        this.factory = factory;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public MessageQueue3 get() {
        return queueFor(factory, reporterProvider.get());
    }

    public static ReporterQueueProvider of(UnifiedReporterProvider factory, javax.inject.Provider<UnifiedReporterBuilder> reporterProvider) {
        return new ReporterQueueProvider(factory, reporterProvider);
    }

    public static MessageQueue3 queueFor(UnifiedReporterProvider factory, UnifiedReporterBuilder builder) {
        // If create returns null, checkNotNullFromProvides throws NullPointerException, so this
        // method never hands out a null queue.
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(builder));
    }
}
