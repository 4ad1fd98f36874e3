package com.uber.reporter.model.internal

/** What is done with a polled batch: sent to the backend, or written to disk for later. */
enum class ActionType {
  UPLOAD_TO_BACKEND,
  PERSIST_INTO_DISK,
}
