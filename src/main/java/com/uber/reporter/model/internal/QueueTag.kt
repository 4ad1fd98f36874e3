package com.uber.reporter.model.internal

/** Named groups of priorities. */
enum class QueueTag {
  TIER_ZERO,
  TRACING,
  GRPC_SUPPORTED,
}
