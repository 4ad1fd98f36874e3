/*
 * Routes signals through a single relay. emitSignal pushes the shared Signal.INSTANCE, and signals
 * exposes the relay via hide so subscribers cannot push into it.
 */
package com.uber.reporter.v1

import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable
import app.reporter.events.RelayStreamFactory

internal class SignalRelay constructor(reporterRxSerializerUtil: RelayStreamFactory)
  : SignalSink, SignalStream {
  private val relay = reporterRxSerializerUtil.createRelay<Signal>()

  override fun emitSignal() {
    relay.accept(Signal.INSTANCE)
  }

  override val signals get() : Observable<Signal?> = relay.hide()
}
