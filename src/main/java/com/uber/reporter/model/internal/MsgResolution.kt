package com.uber.reporter.model.internal

/** Why messages were given up without being delivered. */
enum class MsgResolution {
  CORRUPTED,
  EXHAUSTED,
  OBSOLETED,
}
