package com.uber.reporter;

import app.reporter.DefaultReporterIdentifiers;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;

/**
 * What the app graph builds the reporter's shared pieces from (through MessageQueueProvider and
 * ReporterIdentifiersProvider).
 */
public final class ReporterProviders {

    public static final Factory factory = new Factory();

    private ReporterProviders() {}

    /** The identifiers messages are stamped with. */
    public static ReporterIdentifiers provideSchedulerProvider() {
        return new DefaultReporterIdentifiers();
    }

    public static final class Factory {

        /** The stream the queue manager publishes each queued message on. */
        public DefaultMessageStream createMessageStream(SchedulerConfig schedulerConfig,
                ReporterConfigProvider reporterConfigProvider) {
            return new DefaultMessageStream();
        }
    }
}
