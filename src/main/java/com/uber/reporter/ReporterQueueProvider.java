package com.uber.reporter;

public final class ReporterQueueProvider implements bmh.d_2<MessageQueue3> {

    /**
     * Held directly, unlike the builder, which is fetched from reporterProvider on every get().
     */
    private final UnifiedReporterProvider factory;


    private final bmv.a_2<UnifiedReporterBuilder> reporterProvider;

    public ReporterQueueProvider(UnifiedReporterProvider factory, bmv.a_2<UnifiedReporterBuilder> reporterProvider) {
        this.factory = factory;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public MessageQueue3 get() {
        return queueFor(factory, reporterProvider.get());
    }

    public static ReporterQueueProvider of(UnifiedReporterProvider factory, bmv.a_2<UnifiedReporterBuilder> reporterProvider) {
        return new ReporterQueueProvider(factory, reporterProvider);
    }

    /**
     * The queue that factory.create returns is passed through bmh.f_2.b before it is returned.
     */
    public static MessageQueue3 queueFor(UnifiedReporterProvider factory, UnifiedReporterBuilder builder) {
        return bmh.f_2.b(factory.create(builder));
    }
}
