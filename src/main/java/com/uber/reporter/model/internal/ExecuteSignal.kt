package com.uber.reporter.model.internal

/**
 * A signal that asks the reporter to poll its queues, by where it came from.
 */
sealed class ExecuteSignal {
  /** Asked for from outside the reporter. */
  class External : ExecuteSignal()
}
