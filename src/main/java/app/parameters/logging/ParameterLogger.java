/*
 * Reports experiment logs whenever a Parameter is accessed. onParameterAccess walks the
 * parameter's evaluations and, for standard or complete level, calls buildLog. The Function given
 * to e turns the Long timestamp into an ExperimentLog, and the consumers given to a pass it to
 * finishLogging or report the error. The Disposable is kept in pendingLogs by parameter and, for
 * complete level, in evaluationLogs by evaluation. loggedKeys makes standard-level evaluations
 * report once until clear, while complete-level ones report on every access. When ValidationGate
 * is enabled, reported logs are checked for empty required fields.
 */
package app.parameters.logging;

import com.uber.presidio.core.parameters.ExperimentEvaluation;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.reporter.model.data.ExperimentLog;

import app.parameters.error.ParameterLogError;
import app.parameters.storage.ParameterContextProvider;
import app.time.Clock;
import logging.Logger;
import app.logging.data.LogData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parameter logger that posts {@link ExperimentLog}s with necessary information.
 */
public class ParameterLogger implements LoggerUpdateListener, ParameterObserver {
  /**
   * Holds the newest subscription per parameter. A later access overwrites the entry, and only a
   * finished complete-level log removes it, and then only if the entry is still that same
   * subscription.
   */
  private final Map<Parameter, Disposable> pendingLogs;
  /**
   * Compares keys by identity, so equal but distinct evaluation objects get separate entries. Only
   * complete-level subscriptions are stored.
   */
  private final Map<ExperimentEvaluation, Disposable> evaluationLogs = new IdentityHashMap<>();
  private final LogReporter logWriter;
  private final ParameterLocalMetadataAdapter evaluationSource;
  private final Clock timeSource;
  private final ParameterContextProvider contextProvider;
  private final ValidationGate validationGate;
  // Keys of the evaluations that have been logged, as built by evaluationKey:
  // parameterKey-parameterNamespace-experimentKey-blockKey-blockVersion-experimentVersion-randomizationUnitId
  final Set<String> loggedKeys;

  public ParameterLogger(
      Clock timeSource,
      ParameterLocalMetadataAdapter evaluationSource,
      Map<Parameter, Disposable> pendingLogs,
      LogReporter logWriter,
      ParameterContextProvider contextProvider,
      ValidationGate validationGate) {
    this.timeSource = timeSource;
    this.evaluationSource = evaluationSource;
    this.pendingLogs = pendingLogs;
    this.logWriter = logWriter;
    this.contextProvider = contextProvider;
    this.validationGate = validationGate;

    loggedKeys = new HashSet<>();
  }

  /**
   * Each evaluation is handled on its own, so a parameter with two loggable evaluations starts two
   * subscriptions. NONE is skipped, and an unknown level is reported as an SDK error without
   * ending the loop.
   */
  @Override
  public void onParameterAccess(final Parameter parameter) {
    List<ExperimentEvaluation> experimentInformation = parameter.getExperimentEvaluationsList();
    for (final ExperimentEvaluation evaluation : experimentInformation) {
      switch (evaluation.getLogLevel()) {
        case LOGGING_LEVEL_STANDARD:
        case LOGGING_LEVEL_COMPLETE:
          logEvaluation(parameter, evaluation);
          break;
        case LOGGING_LEVEL_NONE:
          break;
        default:
          final String errorMessage = "invalid logging level";
          Logger.withCategory(ParameterLogError.PARAMETERS_SDK).log(errorMessage);
      }
    }
  }

  /**
   * timeSource.now() is read at access time and given to buildLog; the Long that later reaches the
   * Function becomes firstLogTimestamp.
   */
  private void logEvaluation(final Parameter parameter, final ExperimentEvaluation evaluation) {
    Disposable disposable = evaluationSource
        .buildLog(evaluation, timeSource.now())
        .e(new Function<Long, ExperimentLog>() {
          @Override
          public ExperimentLog apply(Long timestamp) throws Exception {
            return createLogWithTimestamp(
                evaluation,
                parameter,
                timestamp
            );
          }
        })
        .a(new Consumer<ExperimentLog>() {
          @Override
          public void accept(ExperimentLog experimentLog) throws Exception {
            handleLogResult(
                parameter,
                evaluation,
                experimentLog
            );
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            logError(throwable);
          }
        });

    pendingLogs.put(parameter, disposable);
    // Only complete level is tracked by evaluation, which lets finishLogging dispose that
    // subscription after its first log.
    switch (evaluation.getLogLevel()) {
      case LOGGING_LEVEL_COMPLETE:
        evaluationLogs.put(evaluation, disposable);
        break;
      default:
        break;
    }
  }

  /**
   * The boxed timestamp is unboxed when passed to buildExperimentLog, so a null value throws
   * NullPointerException here.
   */
  private ExperimentLog createLogWithTimestamp(ExperimentEvaluation evaluation, Parameter parameter, Long timestamp)
      throws Exception {
    return buildExperimentLog(
        evaluation,
        timestamp,
        parameter
    );
  }

  private void handleLogResult(Parameter parameter, ExperimentEvaluation evaluation, ExperimentLog experimentLog)
      throws Exception {
    finishLogging(
        parameter,
        evaluation,
        experimentLog
    );
  }

  private static void logError(Throwable throwable) throws Exception {
    Logger.withCategory(ParameterLogError.PARAMETERS_SDK).log(throwable, "Parameter logging FAILED");
  }

  /**
   * Complete-level logs are always reported, and then their subscription is disposed and dropped.
   * Standard-level logs are reported only while their evaluationKey is not in loggedKeys, so two
   * accesses of one standard evaluation report once.
   */
  private void finishLogging(Parameter parameter, ExperimentEvaluation evaluation, ExperimentLog experimentLog) {
    switch (evaluation.getLogLevel()) {
      case LOGGING_LEVEL_COMPLETE:
        persistLog(evaluation, experimentLog, parameter);
        break;
      case LOGGING_LEVEL_STANDARD:
        if (!loggedKeys.contains(evaluationKey(evaluation))) {
          persistLog(evaluation, experimentLog, parameter);
        }
        // We do early return and not clear pending logs here, so that the subscription lives on.
        return;
    }

    // Only complete-level results get here. The pendingLogs entry is removed only when it still
    // holds this subscription, so a newer access of the same parameter keeps its own entry.
    Disposable disposable = evaluationLogs.remove(evaluation);
    if (disposable != null) {
      disposable.dispose();
      if (pendingLogs.get(parameter) == disposable) {
        pendingLogs.remove(parameter);
      }
    }
  }

  /**
   * The key is added for complete level too, and the key ignores log level, so a standard-level
   * evaluation with the same key is skipped afterwards. Validation runs only after the report is
   * sent.
   */
  private void persistLog(ExperimentEvaluation evaluation, ExperimentLog experimentLog, Parameter parameter) {
    logWriter.report(experimentLog);
    loggedKeys.add(evaluationKey(evaluation));
    if (validationGate.isEnabled()) {
      validateLog(experimentLog, parameter);
    }
  }

  /**
   * Joins seven fields with hyphens: k, ns, e, b, 2, 3 and u give k-ns-e-b-2-3-u. Treatment group
   * and bucket are not part of the key.
   */
  private String evaluationKey(ExperimentEvaluation evaluation) {
    return evaluation.getParameterKey()
        + "-" + evaluation.getParameterNamespace()
        + "-" + evaluation.getExperimentKey()
        + "-" + evaluation.getBlockKey()
        + "-" + evaluation.getBlockVersion()
        + "-" + evaluation.getExperimentVersion()
        + "-" + evaluation.getRandomizationUnitId();
  }

  /**
   * Evaluation fields are copied as they are. Context values are looked up by name on each call,
   * so a key missing from the map leaves that field null. logCounter always starts at 0.
   */
  private ExperimentLog buildExperimentLog(ExperimentEvaluation evaluation, long logTimestamp, Parameter parameter) {
    ExperimentLog.Builder logBuilder = ExperimentLog.builder();

    logBuilder.parameterKey(evaluation.getParameterKey())
        .parameterNamespace(evaluation.getParameterNamespace())
        .experimentKey(evaluation.getExperimentKey())
        .experimentVersion(evaluation.getExperimentVersion())
        .treatmentGroupKey(evaluation.getTreatmentGroupKey())
        .blockKey(evaluation.getBlockKey())
        .blockVersion(evaluation.getBlockVersion())
        .bucketId(evaluation.getBucketId())
        .randomizationUnitId(evaluation.getRandomizationUnitId())
        .randomizationUnitType(evaluation.getRandomizationUnitType())
        .firstLogTimestamp(logTimestamp);

    Map<String, String> context = contextProvider.getContext(parameter);

    logBuilder.app(context.get("app"))
        .appVersion(context.get("app_version"))
        .cityId(context.get("city_id"))
        .countryIso2(context.get("country_iso2"))
        .eatsDeliveryCityId(context.get("eats_delivery_city_id"))
        .eatsDeliveryCountryIso2(context.get("eats_delivery_country_iso2"))
        .signupCityId(context.get("signup_city_id"))
        .signupCountryIso2(context.get("signup_country_iso2"))
        .partnerCountryIso2((context.get("partner_country_iso2")))
        .deviceOs(context.get("device_os"))
        .deviceModel(context.get("device_model"))
        .deviceLanguage(context.get("device_language"))
        .deviceOsVersion(context.get("device_os_version"))
        .geofenceUuid(context.get("geofence_uuid"))
        .mobileCountryCode(context.get("mobile_country_code"))
        .sessionUuid(context.get("session_uuid"))
        .tripUuid(context.get("trip_uuid"))
        .deviceUuid(context.get("device_uuid"))
        .userUuid(context.get("user_uuid"))
        .requestUuid(context.get("request_uuid"))
        .flowType(context.get("flow_type"));

    logBuilder.logCounter(0L);

    return logBuilder.build();
  }

  /**
   * Checks six required fields for empty strings. If any are empty, it sends a single SDK error
   * listing them, e.g. [experiment_key, block_key], with namespace, key and request UUID (an empty
   * string when none is in the context).
   */
  private void validateLog(ExperimentLog log, Parameter parameter) {
    List<String> emptyFields = new ArrayList<>();
    if (log.experimentKey().isEmpty()) {
      emptyFields.add("experiment_key");
    }
    if (log.experimentVersion().isEmpty()) {
      emptyFields.add("experiment_version");
    }
    if (log.treatmentGroupKey().isEmpty()) {
      emptyFields.add("treatment_group_key");
    }
    if (log.blockKey().isEmpty()) {
      emptyFields.add("block_key");
    }
    if (log.randomizationUnitType().isEmpty()) {
      emptyFields.add("randomization_unit_type");
    }
    if (log.randomizationUnitId().isEmpty()) {
      emptyFields.add("randomization_unit_id");
    }

    if (emptyFields.size() > 0) {
      String requestUuid = contextProvider.getContext(parameter).get("request_uuid");

      LogData.Builder builder = LogData.builder();
      builder.put("parameterNamespace", log.parameterNamespace())
          .put("parameterKey", log.parameterKey())
          .put("requestUUID", requestUuid == null ? "" : requestUuid)
          .put("emptyFields", emptyFields.toString());

      Logger.withCategory(ParameterLogError.PARAMETERS_SDK)
          .logWithData(builder.build(), "Missing fields in ExperimentLog");
    }
  }

  /**
   * Only forgets reported keys, so standard-level evaluations can report again. Subscriptions held
   * in pendingLogs and evaluationLogs are left untouched.
   */
  @Override
  public void clear() {
    loggedKeys.clear();
  }
}
