/*
 * Collects a random sample of model input bitmaps paired with model outputs while a scope is
 * active, and passes that sample to an uploader when the scope ends. bindScope first asks the
 * CaptureSignals whether capture is allowed. If it is, bindScope zips the preprocessor's bitmap
 * events with the postprocessor's output events and feeds each pair to the sampler. When the scope
 * completes, the signals are released and any sampled pairs are uploaded.
 */
package app.vision

import android.graphics.Bitmap
import app.metrics.frame.Accumulator
import app.metrics.frame.DataConsumer
import app.metrics.frame.Feature2
import app.metrics.frame.InstrumentationStore
import metrics.ModelOutputEvent
import metrics.ModelResults
import app.metrics.frame.ProcessStage
import app.metrics.frame.ReservoirSampler
import app.metrics.frame.ScopedBinder
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import relay.PublishRelay

class VisionLogFeature<ResultsType : ModelResults>(
    private val dataLoggingStore: () -> CaptureSignals?,
    private val instrumentation: InstrumentationStore,
    private val dataUploader: DataConsumer<Collection<VisionUploadData>>,
    capacity: Int,
    private val serialization: Serialization<ResultsType>,
    private val randomSampler: Accumulator<VisionDataPair<ResultsType>, VisionUploadData> = ReservoirSampler(
        capacity,
        {
            /**
             * Converts each kept pair to upload form by serializing the output and storing the
             * enum's name, "JSON" or "TO_STRING", as its type.
             */
            VisionUploadData(
                it.modelInput,
                serialization.serializer(it.modelOutput),
                serialization.type.toString()
            )
        })
) : ScopedBinder {

    data class Serialization<Type>(
        val serializer: (Type) -> String,
        val type: SerializationType
    )

    enum class SerializationType {
        JSON,
        TO_STRING
    }

    data class VisionUploadData(
        val modelInput: Bitmap,
        val modelOutput: String,
        val modelOutputSerializationType: String
    )

    data class VisionDataPair<T>(
        val modelInput: Bitmap,
        val modelOutput: T
    )

    override fun bindScope(feature: Feature2, scopeProvider: ScopeProvider) {
        /**
         * Without CaptureSignals, nothing is subscribed and nothing is released or uploaded for
         * this scope.
         */
        val dataStore = dataLoggingStore() ?: return
        val dataToUpload = dataStore.checkAvailable()
            .flatMapObservable { shouldLog ->
                if (!shouldLog) return@flatMapObservable Observable.empty<VisionDataPair<ResultsType>>()
                // Bitmaps fed into the model, taken from the preprocessor's event relay
                val inputStage = ProcessStage.PREPROCESSOR_PROCESS
                // check throws IllegalStateException if the preprocessor stage is not enabled, and
                // that error ends the stream.
                check(instrumentation.enabledStages.contains(inputStage))
                // getOrPut creates the stage map and relay when they are missing, so subscribing
                // does not depend on a publisher registering first.
                val visionInputData =
                    instrumentation.relays
                        .getOrPut(inputStage) { HashMap() }
                        .getOrPut(BitmapEvent::class) { PublishRelay.create() }
                        .hide()
                        .map { it as BitmapEvent }
                // Model outputs, taken from the postprocessor's event relay
                val outputStage = ProcessStage.POSTPROCESSOR_PROCESS
                check(instrumentation.enabledStages.contains(outputStage))
                val visionResults =
                    instrumentation.relays
                        .getOrPut(outputStage) { HashMap() }
                        .getOrPut(ModelOutputEvent::class) { PublishRelay.create() }
                        .hide()
                        .map { it as ModelOutputEvent }
                // zip pairs events by position, matching the nth bitmap with the nth output. One
                // stream emitting more events than the other would misalign every later pair.
                Observable.zip(visionInputData, visionResults, { input: BitmapEvent, output: ModelOutputEvent ->
                    VisionDataPair(input.bitmap, output.result as ResultsType)
                })
            }
        /**
         * AutoDispose ends this subscription when the scope ends, so no pairs are sampled after
         * that.
         */
        dataToUpload
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                randomSampler.accept(it)
            }, {
            })

        /**
         * Cleanup waits for the scope's completable to complete and runs separately from the data
         * subscription.
         */
        scopeProvider
            .requestScope()
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    dataStore.release()
                    // The upload is skipped when no pair was sampled, for example when capture was
                    // not allowed.
                    if (!randomSampler.values().isEmpty()) {
                        dataUploader.consume(randomSampler.values())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

            })
    }
}
