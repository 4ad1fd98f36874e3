/*
 * Turns an accessed Parameter into a ParameterLog builder, combining its key, namespace and string
 * value with context from ParameterContextProvider, a cache age measured against the Clock, and
 * state from ParameterValueTracker. The builder is returned unbuilt, so callers can add fields
 * before building.
 */
package app.parameters.logging;

import com.google.common.base.Joiner;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.reporter.model.data.ParameterLog;

import app.parameters.ParameterConverter;
import app.parameters4.ParameterValueTracker;
import app.parameters.storage.ParameterContextProvider;
import app.time.Clock;

import java.util.Map;

public class ParameterLogFactory {

  private final Clock timeSource;
  private final ParameterContextProvider contextProvider;
  private final ParameterValueTracker appStateProvider;

  public ParameterLogFactory(Clock timeSource, ParameterContextProvider contextProvider,
      ParameterValueTracker appStateProvider) {
    this.timeSource = timeSource;
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
  }

  public String parameterId(Parameter parameter) {
    return Joiner.on("-").join(parameter.getNamespace(), parameter.getKey());
  }

  public ParameterLog.Builder toLogBuilder(Parameter parameter) {
    Map<String, String> context = contextProvider.getContext(parameter);

    // Age is now minus the cached time: now 10000 and cached at 7000 give 3000. An absent cached
    // time gives null.
    Long cacheAgeMs =
        contextProvider.getCacheAgeMs(parameter).transform(cacheTimeMs -> timeSource.now() - cacheTimeMs).orNull();

    Boolean isAppStarted = appStateProvider.getLatestValue();
    Boolean isAppStartedForParameter = appStateProvider.getValueFor(parameter);
    // Early unless the latest tracker value and this parameter's value are both present and equal:
    // true with true or false with false gives false, and anything else gives true.
    boolean isEarly = isAppStarted == null || (isAppStarted
        ? isAppStartedForParameter == null || !isAppStartedForParameter
        : isAppStartedForParameter == null || isAppStartedForParameter);

    return ParameterLog.builder()
        .parameterKey(parameter.getKey())
        .parameterNamespace(parameter.getNamespace())
        .parameterValue(ParameterConverter.toStringValue(parameter))
        .appRunId(appStateProvider.getInstanceId())
        .cacheAgeMs(cacheAgeMs)
        .isEarlyLifecycle(isEarly)
        .authenticated(appStateProvider.getLatestValue())
        .isDefaultValue(parameter.getUsedDefaultValue())
        .requestUuid(context.get("request_uuid"));
  }
}
