package logsinks;

import android.util.Log;

import app.experiment2.CachedExperiments;
import com.uber.reporter.MessageQueue;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;

import dagger.Lazy;
import elnofen.HealthlineLogReporter;
import logging.LogLevel;
import logging.LogSink;

/**
 * The Logger's sink: warnings and errors logged under a key go to the reporter (errors also as a
 * Healthline signal) when the sampling lets them through; other levels are not reported.
 */
public class ReporterLogSink extends HealthlineLogReporter implements LogSink {

    public ReporterLogSink(Lazy<MessageQueue> reporterProvider, CachedExperiments experiments,
            Lazy<HealthlineMetadataDataBundle> bundleProvider, AnalyticsTracker analytics) {
        super(reporterProvider, experiments, bundleProvider, analytics);
    }

    @Override
    public void onLog(int priority, String key, String message, Throwable error) {
        LogLevel level = LogLevel.fromPriority(priority);
        if ((level != LogLevel.ERROR && level != LogLevel.WARN) || !shouldLog(key, level)) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        String stacktrace = error == null ? null : Log.getStackTraceString(error);
        handleLog(level == LogLevel.ERROR
                ? createErrorLog(key, timestamp, message, stacktrace, key, null)
                : createWarningLog(key, timestamp, message, stacktrace, key, null));
    }
}
