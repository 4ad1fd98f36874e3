/*
 * Routes logs to a message queue and turns error logs into non-fatal Healthline signals. Three
 * settings come from experiment parameters when the reporter is built: the sampler, the
 * skip-duplicate flag and the stack-trace flag. handleLog sends every log to the queue, except
 * errors while skipping is on, and sends every error to reportHealthline. reportHealthline
 * collects metadata from the bundle and then calls buildSignal, which queues the signal and
 * records an analytics event. shouldLog filters warning and error logs by tag through the sampler
 * before they reach the reporter.
 */
package elnofen;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import dagger.Lazy;
import logging.LogLevel;
import logreporter.LogReporter;
import logreporter.LogSupplier;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.healthline.HealthlineSignalSent;
import com.uber.reporter.MessageQueue;
import com.uber.reporter.model.data.Log;
import com.uber.reporter.model.data.UHealthlineSignal;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.zalrilix.healthline_data_model.model.HealthlineSignalType;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards logs to the reporter and sends error logs as non-fatal Healthline signals.
 */
public class HealthlineLogReporter implements LogReporter<Log> {

  /**
   * The reporter queue and metadata bundle are resolved through Lazy only when a log or
   * signal needs them.
   */
  private final Lazy<MessageQueue> reporterProvider;
  private final Lazy<HealthlineMetadataDataBundle> bundleProvider;
  private final AnalyticsTracker analytics;
  private final SamplingDecider sampler;
  /**
   * Decided once, in the constructor. When true, an error log reaches the queue only as a
   * Healthline signal.
   */
  boolean skipDuplicateNonfatals;
  /**
   * Decided once, in the constructor, by a single sampling roll. Every later signal then either
   * carries stack traces or none does.
   */
  boolean sendStacktrace;

  public HealthlineLogReporter(
      Lazy<MessageQueue> reporterProvider,
      CachedExperiments experiments,
      Lazy<HealthlineMetadataDataBundle> bundleProvider,
      AnalyticsTracker analytics) {
    this.reporterProvider = reporterProvider;
    this.bundleProvider = bundleProvider;
    this.analytics = analytics;
    // The sampler must be assigned before isStacktraceEnabled runs, because that method reads the
    // sampler field; reordering these lines would cause a NullPointerException.
    this.sampler = createSampler(experiments);
    this.skipDuplicateNonfatals = isSkipDuplicateNonfatalsEnabled(experiments);
    this.sendStacktrace = isStacktraceEnabled(experiments);
  }

  private static SamplingDecider createSampler(CachedExperiments cachedExperiments) {
    ParameterProvider parameters = cachedExperiments.getUserContext();
    SamplingConfig config = SamplingConfig.create(parameters);
    return new SamplingDecider(config);
  }

  boolean isSkipDuplicateNonfatalsEnabled(CachedExperiments cachedExperiments) {
    ParameterProvider parameters = cachedExperiments.getUserContext();
    SamplingConfig config = SamplingConfig.create(parameters);
    return config.skipDuplicateNonfatals().getCachedValue();
  }

  boolean isStacktraceEnabled(CachedExperiments cachedExperiments) {
    ParameterProvider parameters = cachedExperiments.getUserContext();
    SamplingConfig config = SamplingConfig.create(parameters);
    // The rate is a percent. The default of 100 gives 100 / 100 = 1.0, so the roll always passes;
    // a rate of 0 never passes.
    return sampler.isSampled(config.stacktraceSamplingRate().getCachedValue());
  }

  @Override
  public void handleLog(LogSupplier<Log> logSupplier) {
    Log log = logSupplier.getLog();
    String logLevelValue = log.level();
    // Constant-first equals, so a null level counts as non-error and goes only to the queue.
    if (!"error".equals(logLevelValue)) {
      // Non-error logs go straight to the reporter
      reporterProvider.get().report(log);
    } else {
      if (!skipDuplicateNonfatals) {
        // Regular error logs
        reporterProvider.get().report(log);
      }
      // Runs for every error log, whether or not the plain log was queued above.
      reportHealthline(log);
    }
  }

  void reportHealthline(Log log) {

    // Lazy.get() resolves the bundle on first use.
    HealthlineMetadataDataBundle bundle = bundleProvider.get();

    // Both maps start empty and are filled by combineHealthline. buildSignal then adds signal_time
    // and signal_version to the fields map.
    final Map<String, Object> signalFields = new HashMap<>();
    final Map<String, String> tags = new HashMap<>();

    //noinspection ResultOfMethodCallIgnored
    bundle.combineHealthline(signalFields, tags)
        .take(1)
        .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
        .subscribe(
            (Map<String, String> metadata) -> buildSignal(log, signalFields, bundle, tags, metadata),
            HealthlineLogReporter::ignore);
  }

  private void buildSignal(
      Log log,
      Map<String, Object> signalFields,
      HealthlineMetadataDataBundle bundle,
      Map<String, String> tags,
      Map<String, String> metadata)
      throws Exception {

    // These two entries are written into the metadata map emitted by the bundle before it goes
    // into the signal.
    metadata.put("trace_type", "java");
    metadata.put("report_type", "nonfatal");

    Map<String, Object> payload = new HashMap<>();
    // The stack trace is attached only when this reporter was sampled for it and the log actually
    // has one.
    if (sendStacktrace) {
      String stackTrace = log.stacktrace();
      if (stackTrace != null) {
        payload.put("stacktrace", stackTrace);
      }
    }
    String msg = log.message();
    if (msg != null) {
      payload.put("message", msg);
    }

    String monitoringKey = log.monitoringKey();
    if (monitoringKey != null) {
      payload.put("monitoring_key", monitoringKey);
    }

    signalFields.put("signal_time", log.timestamp());
    signalFields.put("signal_version", bundle.buildVersion);

    UHealthlineSignal healthline = UHealthlineSignal.create(
        "healthline_signal",
        metadata,
        null,
        payload,
        signalFields,
        tags.isEmpty() ? null : tags);

    // send out healthline
    reporterProvider.get().report(healthline);
    // Records that one non-fatal signal was sent, after it has been queued.
    analytics.trackCustom(
        "fc2223ac-f9df",
        HealthlineSignalSent.builder()
            .signalType(HealthlineSignalType.NON_FATAL.toString())
            .build());
  }

  @Override
  public LogSupplier<Log> createErrorLog(
      final String tag,
      final long timestamp,
      final String message,
      final String stacktrace,
      final String monitoringKey,
      final Map<String, String> serializedException) {

    // The Log is built lazily, only when the supplier's getLog is called.
    return () -> buildErrorLog(tag, timestamp, message, stacktrace, monitoringKey, serializedException);
  }

  private static Log buildErrorLog(
      String tag,
      long timestamp,
      String message,
      String stacktrace,
      String monitoringKey,
      Map<String, String> serializedException) {

    return Log.createErrorLog(
        tag,
        timestamp,
        message,
        stacktrace,
        monitoringKey,
        serializedException);
  }

  @Override
  public LogSupplier<Log> createWarningLog(
      final String tag,
      final long timestamp,
      final String message,
      final String stacktrace,
      final String monitoringKey,
      final Map<String, String> serializedException) {

    // Same lazy construction as createErrorLog, but through Log.createWarningLog.
    return () -> buildWarningLog(tag, timestamp, message, stacktrace, monitoringKey, serializedException);
  }

  private static Log buildWarningLog(
      String tag,
      long timestamp,
      String message,
      String stacktrace,
      String monitoringKey,
      Map<String, String> serializedException) {

    return Log.createWarningLog(
        tag,
        timestamp,
        message,
        stacktrace,
        monitoringKey,
        serializedException);
  }

  /**
   * @param tag log tag
   * @param level log level
   * @return true if log should send to platform, false otherwise. A null tag and levels other than
   *     error and warning always pass; error and warning logs are sampled by their tag's rate.
   */
  @Override
  public boolean shouldLog(String tag, LogLevel level) {
    return tag == null || shouldSampleLog(tag, level);
  }

  private boolean shouldSampleLog(String tag, LogLevel level) {
    // Levels other than ERROR and WARN bypass sampling completely.
    if (level != LogLevel.ERROR && level != LogLevel.WARN) {
      return true;
    }
    return passesSampler(tag, level);
  }

  private boolean passesSampler(String tag, LogLevel level) {
    // Uses the tag's configured rate if it has one, otherwise the default rate for the level. A
    // null tag never gets here because shouldLog returns first.
    return sampler.isSampled(tag, level);
  }

  private static void ignore(Throwable ignore) throws Exception {
    // Ignore
  }
}
