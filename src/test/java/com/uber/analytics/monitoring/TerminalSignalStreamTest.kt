/*
 * Checks that a terminal signal stream over an app that was in the foreground emits one signal and
 * completes when the app moves to the background. The scheduler config answers only
 * getTimerScheduler, with a TestScheduler that is never advanced. The signal therefore comes from
 * the background event rather than from the timer.
 */
package com.uber.analytics.monitoring

import app.reporter.SchedulerConfig
import com.uber.app.lifecycle.event.AppEvent
import com.uber.app.lifecycle.event.AppEventRelay
import com.uber.app.lifecycle.event.AppStatus
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalSignalStreamTest {

  private val timerScheduler = TestScheduler()

  private val schedulers = Proxy.newProxyInstance(
      SchedulerConfig::class.java.classLoader, arrayOf(SchedulerConfig::class.java)
  ) { _, method, _ ->
    if (method.name == "getTimerScheduler") timerScheduler
    else throw UnsupportedOperationException(method.name)
  } as SchedulerConfig

  @Test
  fun goingToBackgroundBeforeTheTimerEmitsTheSignal() {
    val relay = AppEventRelay()
    relay.publish(AppEvent.create(AppStatus.FOREGROUND, 1L))
    val signals = TerminalSignalStream(relay, schedulers).terminalSignals().test()

    relay.publish(AppEvent.create(AppStatus.BACKGROUND, 2L))

    signals.assertValueCount(1).assertComplete()
  }
}
