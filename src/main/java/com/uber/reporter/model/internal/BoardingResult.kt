package com.uber.reporter.model.internal

/** Whether a queue took an event in (SEATED) or turned it away (DECLINED). */
enum class BoardingResult {
  SEATED,
  DECLINED,
}
