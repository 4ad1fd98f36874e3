package com.uber.reporter.model.internal

/** Whether an event boards a queue fresh from the caller or restored from disk. */
enum class BoardingSource {
  FRESH,
  RESTORED,
}
