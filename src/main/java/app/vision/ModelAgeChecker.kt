/*
 * Decides whether a model's data may be captured again, using a per-model timestamp kept in a
 * key-value store. checkAvailable compares the stored time against the threshold, prepare records
 * the current time, and release closes the store.
 */
package app.vision

import android.content.Context
import app.keyvalue.KeyValueStore
import app.keyvalue.KeyValueStoreFactory
import storage.AndroidStoreDirectories
import io.reactivex.Completable
import io.reactivex.Single
import app.time.Clock
import java.util.concurrent.TimeUnit

class ModelAgeChecker(
    context: Context,
    private val modelName: String,
    // Minimum age in seconds before the model's data is captured again
    private val threshold: Double,
    private val clock: Clock = Clock(),
    private val store: KeyValueStore = KeyValueStoreFactory.create(
        AndroidStoreDirectories(context),
        "6c3c6d29-a2b8-461a-afd7-fdcf8e581e7b"
    )
) : CaptureSignals {

    /**
     * A stored 0 counts as never captured and allows capture. For example, a threshold of 3600
     * allows capture once the stamp is at least 3,600,000 ms old.
     */
    override fun checkAvailable(): Single<Boolean> {
        return Single.fromFuture(store.getLong(modelName))
            .map { modifiedUTC ->
                if (modifiedUTC != 0L) {
                    (clock.now() - modifiedUTC) >= threshold * TimeUnit.SECONDS.toMillis(1)
                } else {
                    true
                }
            }
    }

    override fun prepare(): Completable {
        return Single.fromFuture(store.put(modelName, clock.now()))
            .ignoreElement()
    }

    override fun release() {
        store.close()
    }
}
