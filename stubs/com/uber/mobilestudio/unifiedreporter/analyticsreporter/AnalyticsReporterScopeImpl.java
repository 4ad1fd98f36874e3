// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.unifiedreporter.analyticsreporter;

import com.uber.reporter.DefaultMessageStream;

/** Keeps what the plug-in's screen needs, read from the parent on request. */
public final class AnalyticsReporterScopeImpl implements AnalyticsReporterScope {

  /** What the screen asks of the app. */
  public interface AnalyticsReporterScopeDependencies {
    DefaultMessageStream getReporter();
  }

  private final AnalyticsReporterScopeDependencies dependencies;

  public AnalyticsReporterScopeImpl(AnalyticsReporterScopeDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
