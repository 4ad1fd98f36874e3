package reporter.polling

import app.reporter.FlushReason
import app.reporter.SchedulerConfig
import app.reporter.SchedulerSwitcher
import app.reporter.events.RelayStreamFactory
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.ExecuteSignal
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

/** Receives pressure events and exposes them to listeners as a [PressureSource] interface. */
class ThrottledPressureStream internal constructor(
    reporterRxSerializerUtil: RelayStreamFactory,
    private val xpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig
) : PressureListener, PressureSource {
  private val pressureRelay =
      reporterRxSerializerUtil.createRelay<ExecuteSignal.Pressure>()

  /**
   * Externally available Observable for subscribing to Pressure events, throttled per target and
   * moved onto the IO scheduler.
   *
   * @see [io.reactivex.ObservableTransformer]
   */
  override fun pressure(): Observable<ExecuteSignal.Pressure> {
    // Throttling runs before the switch, so dropped events never reach the IO scheduler.
    return hiddenPressures().compose { flushToIoScheduler(throttlePerTarget(it)) }
  }

  /**
   * Applies a stage of throttling to each pressure target separately
   *
   * @param observable as a subscribable event stream
   */
  private fun throttlePerTarget(
      observable: Observable<ExecuteSignal.Pressure>
  ): Observable<ExecuteSignal.Pressure> {
    // Grouping by target gives each target its own throttle window, so a burst on one target
    // cannot drop the first event of another.
    return observable.groupBy { it.target() }.flatMap { throttleStage(it) }
  }

  private fun throttleStage(observable: Observable<ExecuteSignal.Pressure>): Observable<ExecuteSignal.Pressure> {
    return observable.compose { throttleBySignal(it) }
  }

  private fun throttleBySignal(
      observable: Observable<ExecuteSignal.Pressure>
  ): Observable<ExecuteSignal.Pressure> {
    // throttleFirst passes the first event and drops the rest until the window ends. With 500 ms,
    // events at 0, 100 and 600 ms emit at 0 and 600. The window is read once for each new target
    // group.
    return observable.throttleFirst(
        xpHelper.pressureFlushThrottleMs(), TimeUnit.MILLISECONDS, schedulerProvider.throttleScheduler())
  }

  /** Exposes the relay as a plain Observable. */
  private fun hiddenPressures(): Observable<ExecuteSignal.Pressure> {
    // hide() keeps subscribers from casting back to the relay and pushing their own events.
    return pressureRelay.hide()
  }

  private fun flushToIoScheduler(
      observable: Observable<ExecuteSignal.Pressure>
  ): ObservableSource<ExecuteSignal.Pressure> {
    return SchedulerSwitcher.toIOSchedulerSource(
        FlushReason.PRESSURE_FLUSH, observable, schedulerProvider)
  }

  /** Receives pressure events. */
  override fun onPressure(pressure: ExecuteSignal.Pressure) {
    pressureRelay.accept(pressure)
  }
}
