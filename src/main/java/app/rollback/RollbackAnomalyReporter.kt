/*
 * Counts anomaly reports per key for the current app version and says whether that count has
 * reached a threshold. respond reads the whole stored map and this key's entry in parallel on the
 * io scheduler, replaces the key's entry, writes the full map back, then logs. isEnabled reads the
 * same entry and compares its count to the threshold. Both only go through RollbackStore, so a
 * report becomes visible to isEnabled once its save completes.
 */
package app.rollback

import app.anomaly.Anomaly
import app.anomaly.AnomalyHandler
import app.anomaly.KeyProvider
import app.logging3.Logger
import app.logging3.RollbackStore
import app.time.Clock
import app.version.VersionInfo
import com.uber.rollback.models.RollbackData
import com.uber.rollback.models.SerializedData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class RollbackAnomalyReporter(
    private val componentKey: KeyProvider,
    private val reportThreshold: Int,
    private val clock: Clock,
    private val appVersionProvider: VersionInfo,
    private val storage: RollbackStore,
    private val logger: Logger
) : AnomalyHandler {

    /**
     * Any failure in the load, save or log is logged as a library report and then swallowed, so
     * the returned Completable completes instead of erroring.
     */
    override fun respond(anomaly: Anomaly): Completable {
        val version = appVersionProvider.getVersionCode()
        return storage.loadSerializedData()
            .subscribeOn(Schedulers.io())
            .zipWith(storage.findRollbackData(componentKey, version).subscribeOn(Schedulers.io())) { optionalData, currentData ->
                val map = optionalData.map { it.toRollbackMap() }.orElse(LinkedHashMap())
                // A key with no stored entry for this version counts from zero, so its first report
                // stores a count of 1.
                val timesReported = currentData.map { it.timesReported }.orElse(0)
                // The key's entry is replaced whole: a stored count of 2 becomes 3, with this
                // anomaly's cause and the clock's current time.
                map[componentKey.getKey()] = RollbackData(
                    version,
                    timesReported + 1,
                    anomaly.cause,
                    currentTimeMillis()
                )
                // The whole map is saved back, so entries stored under other keys stay as they
                // were.
                SerializedData(map)
            }
            .flatMapCompletable { storage.saveRollback(it) }
            // Logs the data report once the write has completed
            .andThen(Completable.fromAction { logWriteAttempt(version, anomaly) })
            .doOnError { logError(it) }
            .onErrorComplete()
    }

    /**
     * With a threshold of 3, a count of 2 gives false and 3 gives true; a missing entry or a read
     * error gives false.
     */
    override fun isEnabled(): Single<Boolean> {
        val version = appVersionProvider.getVersionCode()
        return storage.findRollbackData(componentKey, version)
            .subscribeOn(Schedulers.io())
            .map { optionalData -> optionalData.map { it.timesReported >= reportThreshold }.orElse(false) }
            .onErrorResumeNext { Single.just(false) }
    }

    private fun currentTimeMillis(): Long = clock.currentTimeMillis()

    private fun logWriteAttempt(version: Int, anomaly: Anomaly) {
        logger.log(mapOf(
            "report_type" to "DATA_REPORT",
            "anomaly_version" to version.toString(),
            "anomaly_cause" to anomaly.cause
        ), Logger.AnalyticsCategory.ANALYTICS)
    }

    /**
     * A throwable with no message is logged with the text "null".
     */
    private fun logError(it: Throwable) {
        logger.log(mapOf(
            "report_type" to "LIBRARY_REPORT",
            "anomaly_cause" to it.message.toString()
        ), Logger.AnalyticsCategory.ANALYTICS)
    }

    private fun SerializedData.toRollbackMap() =
        data.toMutableMap()
}
