package com.uber.reporter.v1

import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable

/**
 * The reporter's internal signals.
 */
interface SignalStream {
  val signals: Observable<Signal?>
}
