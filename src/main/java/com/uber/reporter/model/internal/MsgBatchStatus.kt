package com.uber.reporter.model.internal

/** The steps a message group goes through, in the order they happen; logged with the ordinal. */
enum class MsgBatchStatus {
  POLLED,
  PARTITIONED,
  PERSISTED,
  LOCKED,
  UNLOCKED,
  UPLOADED,
  UPLOADED_FAILURE,
  HARD_DROPPED,
  ERASED,
}
