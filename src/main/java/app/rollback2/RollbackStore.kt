/*
 * Stores every KeyProvider's rollback entry in one Gson-serialized SerializedData under a single
 * store key. findRollbackData builds on loadSerializedData to pick a key's entry and check its app
 * version code. On a mismatch, writeEntry removes that entry and saveRollback rewrites the whole
 * map. Failures are logged as analytics events, and successes go to the console.
 */
package app.rollback2

import app.anomaly.KeyProvider
import app.logging3.Logger
import app.logout.SimpleStore
import com.uber.rollback.models.RollbackData
import com.uber.rollback.models.SerializedData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import com.google.gson.Gson

/**
 * Persists rollback state as JSON in a [SimpleStore]
 */
class RollbackStore(
  private val store: SimpleStore,
  private val gson: Gson,
  private val logger: Logger
) : app.logging3.RollbackStore {
  /**
   * All entries share this one key, so each save replaces the entire stored map.
   */
  companion object {
    private const val ANOMALY_STORAGE_KEY = "app_anomaly_storage_key_v1"
  }

  /**
   * Writes the full data in the [SerializedData]
   */
  override fun saveRollback(data: SerializedData): Completable {
    // Serialization or store errors are logged and then replaced with an empty result, so this
    // Completable completes even when the write fails.
    return Single.fromCallable { gson.toJson(data) }
      .flatMap { store.putString(ANOMALY_STORAGE_KEY, it) }
      .doOnError {
        logger.log(mapOf("report_type" to "LIBRARY_REPORT", "error" to it.message.toString(), "operation" to "WRITE_KEY"), Logger.AnalyticsCategory.ANALYTICS)
      }.doOnSuccess {
        logger.log(mapOf("message" to "Successfully wrote rollback data"), Logger.AnalyticsCategory.CONSOLE)
      }.onErrorResumeNext(Single.just(""))
      .ignoreElement()
  }

  /**
   * Invalidates any potential weirdness by invalidating on versionCode mismatch
   */
  @Suppress("UNCHECKED_CAST")
  override fun findRollbackData(forKey: KeyProvider, versionCode: Int): Single<Optional<RollbackData>> {
    return loadSerializedData()
      .flatMap { rollbackData: Optional<SerializedData> ->
        if (rollbackData.isPresent) {
          val rollbackDataInner = rollbackData.get()
          val mapRollbackData: RollbackData? =
            rollbackDataInner.data.get(forKey.getKey()) as RollbackData?

          when {
            // Example: an entry with appVersionCode 41 is returned for versionCode 41, but for
            // versionCode 42 it is removed below.
            mapRollbackData != null && mapRollbackData.appVersionCode == versionCode -> {
              Single.just(Optional.of(mapRollbackData))
            }

            //nothing to invalidate so just return empty
            mapRollbackData == null -> {
              Single.just(Optional.empty())
            }

            else -> {
              // Persists the map without the stale entry before returning empty, so later lookups
              // for this key also find nothing.
              writeEntry(forKey, rollbackDataInner)
                .andThen(Single.just<Optional<RollbackData>>(Optional.empty()))
            }
          }
        } else {
          Single.just<Optional<RollbackData>>(Optional.empty())
        }
      }
  }

  override fun loadSerializedData(): Single<Optional<SerializedData>> {
    // Read errors, including the 250 ms timeout, are logged but still reach the caller, unlike
    // write errors.
    return store.getString(ANOMALY_STORAGE_KEY)
      .timeout(250, TimeUnit.MILLISECONDS)
      .doOnError {
        logger.log(mapOf("report_type" to "LIBRARY_REPORT", "error" to it.message.toString(), "operation" to "READ_KEY"), Logger.AnalyticsCategory.ANALYTICS)
      }.flatMap { rollbackData: String ->
        when {
          // An empty stored string means nothing was saved yet.
          rollbackData.isEmpty() -> Single.just(Optional.empty<SerializedData>())
          else -> readJson(rollbackData)
        }
      }
  }

  private fun readJson(json: String): Single<Optional<SerializedData>> {
    // Malformed JSON is logged and turned into an empty Optional instead of an error.
    return Single.fromCallable { Optional.ofNullable(gson.fromJson(json, SerializedData::class.java)) }
      .doOnError {
        logger.log(mapOf("report_type" to "LIBRARY_REPORT", "error" to it.message.toString(), "operation" to "READ_KEY"), Logger.AnalyticsCategory.ANALYTICS)
      }.doOnSuccess {
        logger.log(mapOf("message" to "Successfully read rollback data"), Logger.AnalyticsCategory.CONSOLE)
      }.onErrorResumeNext(Single.just(Optional.empty()))
  }

  private fun writeEntry(
    key: KeyProvider,
    data: SerializedData
  ): Completable {
    // Mutates the passed-in object's map; this is only called after the key's entry was found
    // non-null.
    return Single.fromCallable { data.data.remove(key.getKey()) as RollbackData}
      .flatMapCompletable {
        return@flatMapCompletable saveRollback(data)
      }
  }
}
