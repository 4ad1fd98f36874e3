package settings;

import android.app.Application;
import analytics.ParametersAnalyticsHelper;
import app.parameters.storage.ParameterContextProvider;
import app.parameters.trace.ParametersTimeTraceRecorder;
import app.parameters4.ParameterValueTracker;
import app.time.Clock;

/** What the parameter metadata is read from: the stored contexts and the session's value tracker. */
public class ParameterMetadataProvider {

  public ParameterMetadataProvider(
      Application application,
      ParametersAnalyticsHelper analyticsHelper,
      Clock clock,
      ParameterValueTracker valueTracker,
      ParameterContextProvider contextStore,
      ParametersTimeTraceRecorder eventTracker) {}
}
