/*
 * Dagger factory that builds a SchedulerProvider from a reporter config provider and an executor
 * provider. get pulls a current instance from each injected Provider and passes both to
 * createHelper. As a result, every get call constructs a new SchedulerProvider, and nothing is
 * cached in this class.
 */
package app.reporter;

import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.experimental.ExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReporterHelperFactory implements Factory<SchedulerProvider> {
    private final Provider<ReporterConfigProvider> reporterProvider;

    private final Provider<ExecutorProvider> experimentProvider;

    public ReporterHelperFactory(
            Provider<ReporterConfigProvider> reporter,
            Provider<ExecutorProvider> experiment) {
        this.reporterProvider = reporter;
        this.experimentProvider = experiment;
    }

    @Override
    public SchedulerProvider get() {
        return createHelper(
                reporterProvider.get(),
                experimentProvider.get());
    }

    public static ReporterHelperFactory create(
            Provider<ReporterConfigProvider> reporter,
            Provider<ExecutorProvider> experiment) {
        return new ReporterHelperFactory(reporter, experiment);
    }

    /**
     * Static, so code that already holds concrete instances can build a SchedulerProvider without
     * wrapping them in Providers.
     */
    public static SchedulerProvider createHelper(
            ReporterConfigProvider reporter,
            ExecutorProvider experiment) {
        return new SchedulerProvider(reporter, experiment);
    }
}
