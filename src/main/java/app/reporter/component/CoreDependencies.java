/*
 * Declares the four objects a reporter component needs from its host: scheduler configuration,
 * identifiers, the reporter config provider and a notifier.
 */
package app.reporter.component;

import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;

import app.reporter.events.ReporterNotifier;

import com.uber.reporter.ReporterConfigProvider;

public interface CoreDependencies {
  SchedulerConfig getConfigStore();

  ReporterIdentifiers getAnalytics();

  ReporterConfigProvider getReporter();

  ReporterNotifier getMetricsSink();
}
