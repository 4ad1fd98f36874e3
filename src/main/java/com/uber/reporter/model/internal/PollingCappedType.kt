package com.uber.reporter.model.internal

/** Why a poll of a queue stopped short. */
enum class PollingCappedType {
  OVER_TARGET,
  OVER_SEAT,
  OVER_WEIGHT,
  CAPPED_SEAT,
  CAPPED_WEIGHT,
  UNKNOWN,
}
