/*
 * Runs as a WorkManager RxWorker job that reads a JSON parameter push from its input data, parses
 * it with Gson and hands it to ParameterSync.push, reporting each stage to
 * ParametersAnalyticsHelper. Its collaborators come from WorkerDependencies, looked up through
 * ComponentLocator in the constructor and again in createWork if the first lookup gave null.
 * createWork builds one Single that parses, logs receipt, pushes and logs the outcome. Any error
 * along the way, including a failed push, ends as Result.failure() rather than a retry.
 */
package com.uber.parameters.common.core.push_receiver.worker;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import analytics.ParametersAnalyticsHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import components.ComponentLocator;
import logging.Logger;
import app.parameters4.FlagStream;
import app.parameters.error.ParameterLogError;
import parameters.sync.ParameterSync;

/**
 * Worker that deserializes a parameter push message and applies it locally.
 */
public class IxbeVelWorker extends RxWorker {

  /**
   * Null when the input data has no string under key_parameter_push_message; createWork then fails
   * before any parsing.
   */
  private final String pushMessage;
  private final Gson gson;
  /**
   * Not final, so it can be filled in by the constructor or replaced through setDependencies;
   * createWork repeats the lookup once if it is still null.
   */
  private WorkerDependencies dependencies;

  public IxbeVelWorker(
      Context appContext, WorkerParameters workerParameters) {
    super(appContext, workerParameters);
    this.pushMessage =
        workerParameters.getInputData().getString("key_parameter_push_message");
    this.gson =
        new GsonBuilder()
            .registerTypeAdapterFactory(GsonSerializable.FACTORY)
            .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
            .create();
    setDependencies(loadDependencies(appContext));
  }

  void setDependencies(WorkerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Package-private hook that returns whatever ComponentLocator.find yields; createWork treats a
   * null result as failure.
   */
  WorkerDependencies loadDependencies(Context appContext) {
    return ComponentLocator.find(appContext, WorkerDependencies.class);
  }

  @Override
  public Single<Result> createWork() {
    // Nothing to apply without a push message.
    if (pushMessage == null) {
      Logger.withErrorCode(ParameterLogError.PARAMETERS_SDK)
          .log("IxbeVelWorker: push message is null.");
      return Single.just(Result.failure());
    }
    if (dependencies == null) {
      setDependencies(loadDependencies(getApplicationContext()));
      if (dependencies == null) {
        Logger.withErrorCode(ParameterLogError.PARAMETERS_SDK)
            .log("IxbeVelWorker: dependency proxy is null after reinit.");
        return Single.just(Result.failure());
      }
    }
    final ParametersAnalyticsHelper parameterStore = dependencies.getParametersAnalyticsHelper();
    final FlagStream flagManager = dependencies.getFlagStream();
    final ParameterSync remoteSource = dependencies.getParameterSync();

    // The doOnError sits right after map, so it logs only deserialization errors. zipWith pairs
    // the payload with the first flag value, or true if the stream completes empty, and passes it
    // as shouldLog. Errors from the push still reach onErrorReturnItem and become
    // Result.failure(), while a completed push maps to Result.success().
    return Single.just(this.pushMessage)
        .map(this::parsePayload)
        .doOnError(IxbeVelWorker::logParseError)
        .zipWith(
            flagManager.observeFlag().first(true), (payload, shouldLog) -> applyPayload(parameterStore, payload, shouldLog))
        .flatMapCompletable(payload -> pushPayload(remoteSource, parameterStore, payload))
        .toSingleDefault(Result.success())
        .onErrorReturnItem(Result.failure());
  }

  private ParameterPushPayload parsePayload(String json) throws Exception {
    return this.gson.fromJson(json, ParameterPushPayload.class);
  }

  private static void logParseError(Throwable throwable) throws Exception {
    Logger.withErrorCode(ParameterLogError.PARAMETERS_SDK)
        .log(throwable, "Parameter push message can't be deserialized.");
  }

  /**
   * Returns the payload unchanged, so the zipped value is the parsed payload and logging the
   * receipt is only a side effect.
   */
  private static ParameterPushPayload applyPayload(
      ParametersAnalyticsHelper streams, ParameterPushPayload payload, Boolean shouldLog)
      throws Exception {
    streams.logPushReceived(payload, shouldLog, false);
    return payload;
  }

  private static CompletableSource pushPayload(
      ParameterSync remoteSource, ParametersAnalyticsHelper streams, ParameterPushPayload payload)
      throws Exception {
    // doOnComplete and doOnError only log the outcome. The error itself still propagates, so
    // createWork returns failure after reportFailure has run.
    return remoteSource
        .push(payload)
        .doOnComplete(() -> reportSuccess(streams, payload))
        .doOnError(throwable -> reportFailure(streams, payload, throwable));
  }

  private static void reportSuccess(ParametersAnalyticsHelper streams, ParameterPushPayload payload)
      throws Exception {
    streams.logPushApplied(payload, true, false);
  }

  private static void reportFailure(
      ParametersAnalyticsHelper streams, ParameterPushPayload payload, Throwable throwable)
      throws Exception {
    streams.logPushApplied(payload, false, false);
  }
}
