/*
 * Supplies a model file through Firebase's model downloader and exposes the availability check and
 * the file fetch as RxJava Singles. Every path starts from one cached Single that yields the
 * downloader. The local-model path adapts Tasks through TaskSingles, while the remote path wraps
 * listener callbacks in Single.create. Fetching first checks whether the model is already
 * downloaded, then requests it, and records timing only when it was not present beforehand. When
 * disabled, availability and fetch fail with ServiceUnavailableException, and failures are sent to
 * both the logger and the analytics tracker.
 */
package app.firebasemodel

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.ml.modeldownloader.CustomModelDownloadConditions
import com.google.firebase.ml.modeldownloader.DownloadType
import com.google.firebase.ml.modeldownloader.FirebaseMlException
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader
import com.uber.model.core.analytics.generated.platform.analytics.ml.ModelDownloaderMetadata
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import ml.model.ModelStore
import monitoring.ErrorCode
import platform.util.Clock
import java.io.File

/**
 * The primary constructor takes the downloader Single directly. Clock is read only to time
 * downloads that were not already on the device.
 */
class FirebaseModelSource(
    private val context: Context,
    private val presidioAnalytics: AnalyticsTracker,
    private val modelName: String,
    private val localModel: Boolean,
    private val disabled: Boolean,
    private val downloadConditions: CustomModelDownloadConditions,
    private val firebaseModelDownloaderSingle: Single<FirebaseModelDownloader>,
    private val clock: Clock = Clock()
) : ModelStore<File> {

    // Resolves the downloader once; fails if Firebase cannot be initialized.
    constructor(
        context: Context,
        presidioAnalytics: AnalyticsTracker,
        modelName: String,
        localModel: Boolean,
        disabled: Boolean,
        downloadConditions: CustomModelDownloadConditions =
            CustomModelDownloadConditions.Builder().build()
    ) : this(
        context,
        presidioAnalytics,
        modelName,
        localModel,
        disabled,
        downloadConditions,
        Single.fromCallable {
            // Because of cache() below, a failure here is cached too. Later subscribers receive
            // the same error without another initialization attempt, and the analytics event fires
            // only once per instance.
            if (!isInitialized(context)) {
                presidioAnalytics.trackCustom(
                    "1d040367-121d", buildMetadata(modelName)
                )
                error("Firebase cannot be initialized")
            }
            // With cache(), this runs at most once per instance, and every later subscription
            // reuses the same downloader.
            FirebaseModelDownloader.getInstance()
        }.cache()
    )

    // API availability methods
    override fun isAvailable(): Single<Boolean> {
        // Passing false keeps this public check silent in analytics; only the fetch paths emit the
        // availability event.
        return if (disabled) unavailableError() else checkAvailability(false)
    }

    private fun checkAvailability(emitEvent: Boolean): Single<Boolean> {
        // Both branches answer the same question: does listDownloadedModels contain an entry whose
        // name exactly equals modelName? An empty list yields false.
        return if (localModel) checkLocalAvailability(emitEvent) else checkRemoteAvailability(
            emitEvent
        )
    }

    private fun checkLocalAvailability(shouldEmitAvailAnalytics: Boolean): Single<Boolean> {
        return firebaseModelDownloaderSingle
            .flatMap { modelDownloader ->
                TaskSingles.asSingle(modelDownloader.listDownloadedModels())
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(Schedulers.io())
            .map { models -> models.any { it.name == modelName } }
            .doOnSuccess { isAvailable ->
                if (shouldEmitAvailAnalytics) {
                    // This runs after observeOn, so the analytics call happens on an io thread.
                    presidioAnalytics.trackCustom(
                        "85f25215-1233",
                        buildMetadata(modelName, isAvailable)
                    )
                }
            }
            .doOnError { logError(it, "087c9ed6-ec85") }
    }

    /**
     * Unlike the local path, there is no observeOn here. The result is emitted on whichever thread
     * invokes the Task listeners.
     */
    private fun checkRemoteAvailability(shouldEmitAvailAnalytics: Boolean): Single<Boolean> {
        return firebaseModelDownloaderSingle.flatMap { modelDownloader ->
            Single.create<Boolean> { emitter ->
                modelDownloader
                    .listDownloadedModels()
                    .addOnSuccessListener { models ->
                        val isAvailable = models.any { it.name == modelName }
                        if (shouldEmitAvailAnalytics) {
                            presidioAnalytics.trackCustom(
                                "85f25215-1233",
                                buildMetadata(modelName, isAvailable)
                            )
                        }
                        emitter.onSuccess(isAvailable)
                    }
                    .addOnFailureListener { e ->
                        logError(e, "087c9ed6-ec85")
                        emitter.onError(e)
                    }
            }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * It is generic so it can stand in for both Single<Boolean> and Single<File>. The error is
     * logged when the method is called, not when the returned Single is subscribed.
     */
    private fun <T> unavailableError(): Single<T> {
        val exception = ServiceUnavailableException("Firebase service is unavailable")
        logError(exception, "683afb62-ab9d")
        return Single.error(exception)
    }

    // Get the actual model file from firebase.
    override fun getModel(): Single<File> {
        return if (localModel) getLocalModelFile() else getRemoteModelFile()
    }

    private fun getLocalModelFile(): Single<File> {
        // This check is needed because getModel does not go through isAvailable.
        if (disabled) return unavailableError()
        // An emitEvent of true reports availability before fetching. An isAvailable of false means
        // this call actually downloads, so the duration event and error logging below apply only
        // in that case.
        return checkAvailability(emitEvent = true).flatMap { isAvailable ->
            val start = clock.now()
            firebaseModelDownloaderSingle
                .flatMap { modelDownloader ->
                    TaskSingles.asSingle(
                        modelDownloader.getModel(
                            modelName,
                            DownloadType.LOCAL_MODEL,
                            downloadConditions
                        )
                    )
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(Schedulers.io())
                .map { it.file ?: error("Download file not present") }
                .doOnSuccess {
                    if (!isAvailable) {
                        presidioAnalytics.trackCustom(
                            "ff6a02d6-e703",
                            buildMetadata(modelName, durationMS = (clock.now() - start).toInt())
                        )
                    }
                }
                .doOnError { if (!isAvailable) logError(it, "7d08808e-80a0") }
        }
    }

    private fun getRemoteModelFile(): Single<File> {
        if (disabled) return unavailableError()

        // The trailing subscribeOn(io) applies to the whole chain, including the availability
        // check.
        return checkAvailability(emitEvent = true).flatMap { isAvailable ->
            firebaseModelDownloaderSingle.flatMap { modelDownloader ->
                Single.create<File> { emitter ->
                    val start = clock.now()
                    modelDownloader
                        .getModel(
                            modelName,
                            DownloadType.LOCAL_MODEL,
                            downloadConditions
                        )
                        .addOnSuccessListener { model ->
                            if (emitter.isDisposed) return@addOnSuccessListener

                            // A null model or a null file falls through to the
                            // IllegalStateException branch.
                            model?.file?.let {
                                if (!isAvailable) {
                                    presidioAnalytics.trackCustom(
                                        "ff6a02d6-e703",
                                        buildMetadata(modelName, durationMS = (clock.now() - start).toInt())
                                    )
                                }
                                emitter.onSuccess(it)
                            } ?: IllegalStateException("Download file not present").let {
                                if (!isAvailable) logError(it, "7d08808e-80a0")
                                emitter.onError(it)
                            }
                        }.addOnFailureListener { e ->
                            if (emitter.isDisposed) return@addOnFailureListener
                            if (!isAvailable) logError(e, "7d08808e-80a0")
                            emitter.onError(e)
                        }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * FirebaseMlException contributes its own code, and any other throwable reports 0. The
     * sadErrorCode tells the analytics which stage failed: init, availability, disabled, or
     * download.
     */
    private fun logError(e: Throwable, sadErrorCode: String) {
        val errorCode = if (e is FirebaseMlException) {
            e.code
        } else {
            0
        }

        Logger.forCode(ModelDownloadEvent.ML_MODEL_DOWNLOADING_ERROR)
            .error(e, "modelName=$modelName domain=$FIREBASE errorCode=$errorCode")

        // Both model and domain are sent as "firebase", since FIREBASE and TRACKING_NAME hold the
        // same value.
        presidioAnalytics.trackCustom(
            sadErrorCode,
            ModelDownloaderMetadata(
                modelName,
                model = FIREBASE,
                domain = TRACKING_NAME,
                errorCode = errorCode
            )
        )
    }

    override fun trackingName(): String {
        return TRACKING_NAME
    }

    override fun displayName(): String {
        return modelName
    }

    /**
     * Used only by unavailableError to signal the disabled state.
     */
    class ServiceUnavailableException(private val msg: String) : Exception(msg)

    /**
     * Serves as the logger code under which every download error is recorded.
     */
    enum class ModelDownloadEvent : ErrorCode {
        ML_MODEL_DOWNLOADING_ERROR
    }

    companion object {
        private const val FIREBASE = "firebase"
        private const val TRACKING_NAME = "firebase"

        /**
         * Synchronized on the companion, so concurrent constructions do not initialize Firebase at
         * the same time. A null from either call counts as not initialized.
         */
        @Synchronized
        private fun isInitialized(context: Context): Boolean {
            return FirebaseApp.initializeApp(context) != null && FirebaseModelDownloader.getInstance() != null
        }

        /**
         * Parameters left unset stay null in the metadata. Callers pass isModelAvailable for
         * availability events and durationMS for download timing.
         */
        fun buildMetadata(
            modelName: String,
            isModelAvailable: Boolean? = null,
            durationMS: Int? = null
        ): ModelDownloaderMetadata {
            return ModelDownloaderMetadata(
                modelName,
                isModelAvailable = isModelAvailable,
                domain = TRACKING_NAME,
                downloadDuration = durationMS
            )
        }
    }
}
