package com.uber.reporter.v1

/**
 * Takes the reporter's internal signals.
 */
interface SignalSink {
  fun emitSignal()
}
