/*
 * Waits for the first successful parameter fetch from either app launch or the last authenticated
 * source, then, if the logger flag and sampling allow, reads the in-code parameter definitions
 * once. For each definition stored in storage, its stored string value is compared with the cached
 * value, or with the in-code default when the cache reports the key but returns no value. Mismatch
 * counts, the cache size and, when a second flag allows, the mismatch lists are sent to the
 * analytics helper.
 */
package app.parameters.mismatch

import logging.Logger
import app.parameters.ParameterConverter
import analytics.ParametersAnalyticsHelper
import app.parameters.error.ParameterLogError
import app.parameters.fetch.FetchSource
import app.parameters.fetch.FetchStatus
import app.parameters.fetch.FetchStatusStream
import app.parameters.logging.DebugLoggerConfig
import app.parameters.logging.LoggingConfig
import app.parameters.storage.StorageParameters
import app.parameters2.ParameterStore
import com.uber.parameters.json_models.ParametersInCodeReader
import com.uber.platform.analytics.libraries.foundations.parameters.ParameterDefaultValueServedMismatch
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 *  Logs the mismatch between default hardcoded values v/s values returned from response
 */
internal open class ParameterMismatchLogger(
  private val parameterCache: ParameterStore,
  private val storageParameters: StorageParameters,
  private val fetchStatusStream: FetchStatusStream,
  private val jsonReader: ParametersInCodeReader,
  private val parametersAnalyticsHelper: ParametersAnalyticsHelper,
  private val parameterLoggerParameters: LoggingConfig,
  private val loggerConfig: DebugLoggerConfig,
) {
  companion object {
    private const val ATTACHER_TAG = "parameter_mismatch_logger"
  }

  /**
   * Runs one pass; both take(1) calls end the stream after one fetch success and one parameter
   * list.
   */
  open fun logParameterMismatches() {
    // These lists are filled only inside the subscribe callback, once per call.
    val defaultMismatch = ArrayList<ParameterDefaultValueServedMismatch>()
    val storageValueMismatch = ArrayList<ParameterDefaultValueServedMismatch>()
    // The first SUCCESS from either source wins, and take(1) comes before the logging check so the
    // flag and sampling are evaluated only once.
    Observable.merge(
        fetchStatusStream.observeFetchStatus(FetchSource.APP_LAUNCH, Int.MAX_VALUE, ATTACHER_TAG),
        fetchStatusStream.observeFetchStatus(
          FetchSource.LAST_AUTHENTICATED,
          Int.MAX_VALUE,
          ATTACHER_TAG,
        ),
      )
      .filter { FetchStatus.SUCCESS == it }
      .take(1)
      .filter { isLoggingEnabled() }
      .subscribeOn(Schedulers.io())
      .flatMap { jsonReader.parametersInCode() }
      .take(1)
      .subscribe(
        { parameters ->
          val iterator = parameters.iterator()
          // The storage store is read once per pass and reused for every key.
          val storageStore = storageParameters.parameterStore()

          while (iterator.hasNext()) {
            val param = iterator.next()
            val namespace = param.namespace()
            val key = param.name()

            // Keys absent from storage, or whose converted value is null, are skipped.
            if (storageStore.hasParameter(namespace, key)) {
              ParameterConverter.toStringValue(storageStore.getParameter(namespace, key).get())?.toString()?.let {
                paramServedValue ->
                if (parameterCache.hasParameter(namespace, key)) {
                  val optionalCacheParam = parameterCache.getParameter(namespace, key)
                  // The cache says it has the key but returns nothing, so the in-code default is
                  // compared instead.
                  if (optionalCacheParam.isPresent) {
                    val cacheParameterValue = ParameterConverter.toStringValue(optionalCacheParam.get()).toString()
                    // Example: cache "true", storage "false" adds an entry with value "true" and
                    // servedValue "false".
                    if (cacheParameterValue != paramServedValue) {
                      storageValueMismatch.add(
                        buildMismatch(namespace, key, cacheParameterValue, paramServedValue)
                      )
                    }
                  } else {
                    val defaultValue = param.defaultValue().toString()
                    if (defaultValue != paramServedValue) {
                      defaultMismatch.add(
                        buildMismatch(namespace, key, defaultValue, paramServedValue)
                      )
                    }
                  }
                }
              }
            }
          }

          // Counts are always sent; the mismatch lists are replaced by empty ones unless this flag
          // is set.
          val logParameters = parameterLoggerParameters.mismatchLoggerLogParametersEnabled.cachedValue

          parametersAnalyticsHelper.logMismatches(
            defaultMismatch.size,
            if (logParameters) defaultMismatch else ArrayList(),
            storageValueMismatch.size,
            if (logParameters) storageValueMismatch else ArrayList(),
            parameterCache.size(),
          )
        },
        { throwable ->
          Logger.forKey(ParameterLogError.PARAMETERS_SDK)
            .log("Unable to log parameter default & response value mismatch $throwable")
        },
      )
  }

  private fun buildMismatch(
    namespace: String,
    paramName: String,
    value: String,
    servedValue: String,
  ): ParameterDefaultValueServedMismatch {
    return ParameterDefaultValueServedMismatch.builder()
      .setNamespace(namespace)
      .setName(paramName)
      .setValue(value)
      .setServedValue(servedValue)
      .build()
  }

  /**
   * The sample rate must be set on the config before isEnabled is read, so the sampling decision
   * uses the configured rate.
   */
  private fun isLoggingEnabled(): Boolean {
    if (!parameterLoggerParameters.addCacheDefaultValueMismatchLogger.cachedValue) {
      return false
    }
    loggerConfig.setSampleRate(
      parameterLoggerParameters.cacheDefaultValueMismatchSampleRate.cachedValue.toLong()
    )
    return loggerConfig.isEnabled
  }
}
