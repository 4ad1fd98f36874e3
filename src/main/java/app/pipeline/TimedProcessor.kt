package app.pipeline

import android.os.SystemClock
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ProcessStage
import app.metrics.frame.SizeEvent
import app.metrics.frame.TimingData
import io.reactivex.Single
import ml.model.ProcessUseCase

/**
 * Abstract base processor that wraps execution with timing and
 * size instrumentation.
 */
abstract class TimedProcessor<Input, Output>(
  private val reporter: InstrumentationStore?
) : ProcessUseCase<Input, Output> {

  /** Builds the event recorded before processing */
  abstract fun buildEvent(input: Input): SizeEvent

  /** Subclasses implement the actual processing */
  abstract fun compute(input: Input): Output

  override fun execute(input: Input): Single<Output> {
    // Nothing runs until subscription, and exceptions from compute reach subscribers as onError.
    return Single.fromCallable { processTimed(input) }
  }

  /** Wraps compute() with timing instrumentation */
  private fun processTimed(input: Input): Output {
    // The start time is taken before buildEvent, so the timing also covers building and recording
    // the size event.
    val startTime = SystemClock.elapsedRealtime()

    // Record the input size before processing
    reporter?.record(ProcessStage.PREPROCESSOR_PROCESS, buildEvent(input))

    val result = compute(input)

    val endTime = SystemClock.elapsedRealtime()
    // Timing is recorded only when compute returns normally.
    reporter?.record(ProcessStage.PREPROCESSOR_PROCESS, TimingData(endTime - startTime))

    return result
  }
}
