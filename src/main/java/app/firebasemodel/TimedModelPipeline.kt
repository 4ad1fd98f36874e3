package app.firebasemodel

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ml.model.LoadUseCase
import ml.model.ProcessUseCase
import ml.model.SaveUseCase

/**
 * Executes and propagates the ml model pipeline in a [Single] stream
 * with a minimum execution time within a [CommonConfiguration].
 *
 * @param ModelInput The type of data consumed by the ml model.
 * @param ModelOutput The type of data produced by the ml model.
 *
 * @property commonConfiguration run configuration for the ml model
 * executor
 * @property scheduler The scheduler for all background mapper work.
 * @property modelPreprocessor The [ProcessUseCase] to run first in the pipeline.
 * Its result is consumed by the [modelExecutor].
 * @property modelExecutor The [LoadUseCase] that processes the output
 * from the [modelPreprocessor].
 * @property modelPostProcessor The [SaveUseCase] to run last in the pipeline.
 * Its result is returned by the [process] method.
 * @property timeoutMillis The minimum run time in millis for the ml model pipeline.
 */
class TimedModelPipeline<in Input, ModelInput, ModelOutput, Output>(
    private val scheduler: Scheduler,
    private val modelPreprocessor: ProcessUseCase<Input, ModelInput>,
    private val modelExecutor: LoadUseCase<ModelInput, ModelOutput>,
    private val modelPostProcessor: SaveUseCase<ModelOutput, Output>,
    commonConfiguration: CommonConfiguration = CommonConfiguration(),
) {
    /**
     * This value is derived from commonConfiguration and written only by that property's setter.
     */
    private var timeoutMillis = 0L
    var commonConfiguration: CommonConfiguration = CommonConfiguration()
        set(value) {
            field = value
            // Converts seconds to millis and truncates: 1.5 s gives 1000 * 1.5 = 1500 ms, while
            // 0.0004 s gives 0 ms and disables the wait.
            timeoutMillis = (TimeUnit.SECONDS.toMillis(1) * value.minimumProcessTimeSeconds).toLong()
        }

    init {
        // This must go through the setter. The property initializer bypasses it, so timeoutMillis
        // would otherwise stay 0.
        this.commonConfiguration = commonConfiguration
    }

    /**
     * Executes the ml model pipeline in a disposable [Single] stream.
     *
     * @return disposable [Single] stream of the ml model pipeline.
     */
    fun process(mlModelPreprocessorInput: Input): Single<Output> {
        // subscribeOn moves the whole chain, preprocessor through postprocessor, onto scheduler.
        val postProcessedModelResults = modelPreprocessor
            .process(mlModelPreprocessorInput)
            .flatMap(modelExecutor::process)
            .flatMap(modelPostProcessor::process)
            .subscribeOn(scheduler)

        // run model with a minimum amount of time if present
        return if (timeoutMillis > 0) {
            // The result emits after the later of pipeline completion and the timer. A pipeline
            // error still propagates. Zero or negative timeouts skip this branch.
            postProcessedModelResults.zipWith(
                Single.timer(
                    timeoutMillis,
                    TimeUnit.MILLISECONDS,
                    scheduler
                )
            ) { result, _ -> result }
        } else {
            // run only the model
            postProcessedModelResults
        }
    }
}
