/*
 * Checks a server parameters response against the parameters declared in code and reports
 * mismatches. validate collects the namespace/key pairs of the response for each source,
 * all-parameters or tracked, plus the skipped build-time count. It then subscribes to the in-code
 * list and passes both to validateSources on the scheduler. validateSources applies one rule per
 * response, and each rule reports at most one error through ErrorLogger. Nothing runs in
 * debuggable builds, or unless the response itself switches enable_payload_validation on.
 */
package app.parameters.validation;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import logging.Logger;
import com.uber.parameters.json_models.ParametersInCodeReader;
import app.parameters.error.ParameterLogError;
import core.model.Pair2;

import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameter;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameterSource;
import com.uber.model.core.generated.edge.services.renlarix.Parameter;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.models.BoolParameter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class ParameterPayloadValidator {
  /**
   * Reporting seam. The public constructor routes it to sendError, and tests can pass their own.
   */
  private final ErrorLogger errorLogger;
  private final ParametersInCodeReader parameterSource;
  private final Scheduler scheduler;
  private final boolean isDebuggable;

  public ParameterPayloadValidator(
      ParametersInCodeReader parameterSource,
      Context context) {
    // Debuggable is read from the FLAG_DEBUGGABLE bit of the app flags; any nonzero result of the
    // mask counts.
    this(
        createErrorLogger(),
        parameterSource,
        Schedulers.computation(),
        (context
          .getApplicationInfo()
          .flags &
          ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  ParameterPayloadValidator(
      ErrorLogger errorLogger,
      ParametersInCodeReader parameterSource,
      Scheduler scheduler,
      boolean isDebuggable) {
    this.errorLogger = errorLogger;
    this.parameterSource = parameterSource;
    this.scheduler = scheduler;
    this.isDebuggable = isDebuggable;
  }

  /**
   * Validates the mobile parameters response from the service.
   *
   * @param response the response from the service.
   * @return the disposable for asynchronous validation processes.
   */
  public Disposable validate(GetMobileParametersResponse response) {
    // Each skip returns an already-completed empty subscription, so callers always get a non-null
    // Disposable to keep or dispose.
    if (isDebuggable) {
      return Observable.empty().subscribe();
    }

    ImmutableList<MobileParameter> parameterList = response.mobileParameters();

    if (parameterList == null) {
      return Observable.empty().subscribe();
    }

    // The gate is the flag's value inside this response, not a stored parameter.
    if (!isValidationEnabled(parameterList)) {
      return Observable.empty().subscribe();
    }

    final Set<Pair2<String, String>> allParametersSource = collectSourceParameters(parameterList, MobileParameterSource.MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR);
    final Set<Pair2<String, String>> trackedParametersSource = collectSourceParameters(parameterList, MobileParameterSource.MOBILE_PARAMETER_SOURCE_TRACKED_PARAMETER_FLIPR);
    final Integer buildTimeValueParameterCount = response.skippedBuildTimeValueParameterCount();
    // A missing count is treated as 0, so later comparisons never unbox null.
    final int skippedBuildTimeValueParameterCount = buildTimeValueParameterCount != null ? buildTimeValueParameterCount : 0;

    // Disposing the result stops delivery of the in-code list. Every emission of that list is
    // validated again.
    return parameterSource
        .parametersInCode()
        .observeOn(scheduler)
        .subscribe(paramsInCode -> onParametersInCode(allParametersSource, trackedParametersSource, skippedBuildTimeValueParameterCount, paramsInCode));
  }

  private void onParametersInCode(
      Set<Pair2<String, String>> allParametersSource,
      Set<Pair2<String, String>> trackedParametersSource,
      int skippedBuildTimeValueParameterCount,
      ImmutableList<ParameterInCode> paramsInCode) throws Exception {
    validateSources(
        paramsInCode,
        allParametersSource,
        trackedParametersSource,
        skippedBuildTimeValueParameterCount
    );
  }

  private void validateSources(
      ImmutableList<ParameterInCode> parameters,
      Set<Pair2<String, String>> allParametersSource,
      Set<Pair2<String, String>> trackedParametersSource,
      int buildTimeValueParameterCount) {

    // Decision table, first match wins. Example: 40 all-source pairs, none tracked and skipped 3
    // gives the build-time error; 40 all with skipped 0 runs validateAllSource; none all with 30
    // tracked runs validateTrackedSkipped; both empty reports.
    if (!allParametersSource.isEmpty() && !trackedParametersSource.isEmpty()) {
      reportError(
          "Received conflicting all and tracked parameters source",
          parameters.size(),
          allParametersSource,
          trackedParametersSource,
          buildTimeValueParameterCount
      );
    } else if (!allParametersSource.isEmpty() && buildTimeValueParameterCount != 0) {
      reportError(
          "All parameters source with Built Time Value Count not zero",
          parameters.size(),
          allParametersSource,
          trackedParametersSource,
          buildTimeValueParameterCount
      );
    } else if (!allParametersSource.isEmpty()) {
      validateAllSource(parameters, allParametersSource, trackedParametersSource, buildTimeValueParameterCount);
    } else if (!trackedParametersSource.isEmpty()) {
      validateTrackedSkipped(parameters, allParametersSource, trackedParametersSource, buildTimeValueParameterCount);
    } else {
      reportError(
          "Both all parameters and tracked parameters are empty",
          parameters.size(),
          allParametersSource,
          trackedParametersSource,
          buildTimeValueParameterCount
      );
    }
  }

  private boolean isValidationEnabled(ImmutableList<MobileParameter> parameterList) {
    // Only the namespace and name of the default flag are used here; the value comes from the
    // payload, and a missing value or null bool counts as disabled.
    final BoolParameter enablePayloadValidation = ValidationParameters.getDefault().getParameter();
    for (MobileParameter singleParameter : parameterList) {
      if (singleParameter.parameter().parameterNamespace().equals(enablePayloadValidation.getParameterNamespace())
          && singleParameter.parameter().key().equals(enablePayloadValidation.getParameterName())
          && singleParameter.parameter().value() != null
          && singleParameter.parameter().value().boolValue() != null
          && singleParameter.parameter().value().boolValue()) {
        return true;
      }
    }

    return false;
  }

  private void validateTrackedSkipped(
      ImmutableList<ParameterInCode> parameters,
      Set<Pair2<String, String>> allParameters,
      Set<Pair2<String, String>> trackedParameters,
      Integer buildTimeValueParameterCount) {
    // The local count must equal tracked plus skipped exactly. Example: 50 local, 45 tracked and 5
    // skipped passes, while 46 tracked fails here. Tracked is a set, so duplicate pairs in the
    // response count once.
    if (parameters.size() != trackedParameters.size() + buildTimeValueParameterCount) {
      reportError(
          "Tracked parameters source and skipped parameter count does not match local parameters",
          parameters.size(),
          allParameters,
          trackedParameters,
          buildTimeValueParameterCount
      );
      return;
    }

    int missingCount = 0;

    // Counts local pairs that are absent from the tracked set and stops when the count first
    // exceeds the skipped total. Example: with skipped 5, the sixth missing pair reports and
    // returns.
    for (ParameterInCode parameterInCode : parameters) {
      if (!trackedParameters.contains(new Pair2<>(parameterInCode.namespace(), parameterInCode.name()))) {
        missingCount++;
        if (missingCount > buildTimeValueParameterCount) {
          reportError(
              "Tracked parameters missing more than skipped count",
              parameters.size(),
              allParameters,
              trackedParameters,
              buildTimeValueParameterCount
          );
          return;
        }
      }
    }
  }

  private void validateAllSource(
      ImmutableList<ParameterInCode> parameters,
      Set<Pair2<String, String>> allParameters,
      Set<Pair2<String, String>> trackedParameters,
      Integer buildTimeValueParameterCount) {

    // Every local pair must be in the all-source set. The first missing pair triggers a single
    // report, and the loop stops.
    for (ParameterInCode singleLocalParameter : parameters) {
      if (!allParameters.contains(new Pair2<>(singleLocalParameter.namespace(), singleLocalParameter.name()))) {
        reportError(
            "All parameters source does not contain some local parameters",
            parameters.size(),
            allParameters,
            trackedParameters,
            buildTimeValueParameterCount
        );
        break;
      }
    }
  }

  private Set<Pair2<String, String>> collectSourceParameters(
      ImmutableList<MobileParameter> parameterList,
      MobileParameterSource parameterSource) {
    // A HashSet, so the membership tests that build new Pair2 values depend on Pair2 comparing by
    // content.
    final Set<Pair2<String, String>> result = new HashSet<>();

    for (MobileParameter singleParameter : parameterList) {
      // equals is called on the wanted source, so an entry with a null source is skipped instead
      // of failing.
      if (!parameterSource.equals(singleParameter.mobileParameterSource())) {
        continue;
      }

      final Parameter payloadParameter = singleParameter.parameter();
      result.add(new Pair2<>(payloadParameter.parameterNamespace(), payloadParameter.key()));
    }

    return result;
  }

  private void reportError(
      String errorText,
      int parameterCount,
      Set<Pair2<String, String>> allParameters,
      Set<Pair2<String, String>> trackedParameters,
      Integer skippedParameterCount) {
    // Passes set sizes, meaning distinct namespace/key pairs, not raw entry counts.
    errorLogger.logError(errorText, parameterCount, allParameters.size(), trackedParameters.size(), skippedParameterCount);
  }

  private static ErrorLogger createErrorLogger() {
    return (reason, localParameterCount, allParameterSourceCount, trackedParameterSourceCount, skippedParameterCount) ->
        sendError(reason, localParameterCount, allParameterSourceCount, trackedParameterSourceCount, skippedParameterCount);
  }

  private static void sendError(
      String reason,
      int localParameterCount,
      int allParameterSourceCount,
      int trackedParameterSourceCount,
      Integer skippedParameterCount) {

    // Five fixed keys, with every count sent as a string.
    final ImmutableMap<String, String> paramMap = ImmutableMap.of(
        "errorDescription",
        reason,
        "localParameterCount",
        String.valueOf(localParameterCount),
        "allParameterSourceCount",
        String.valueOf(allParameterSourceCount),
        "trackedParameterSourceCount",
        String.valueOf(trackedParameterSourceCount),
        "skippedParameterCount",
        String.valueOf(skippedParameterCount)
    );

    Logger
        .forKey(ParameterLogError.PARAMETERS_SDK)
        .report(paramMap, "ParameterPayloadValidationError");

  }

  /**
   * Package-private, so tests can capture reports with a lambda instead of going through Logger.
   */
  interface ErrorLogger {
    void logError(
        String reason,
        int localParameterCount,
        int allParameterSourceCount,
        int trackedParameterSourceCount,
        Integer skippedParameterCount);
  }
}
