package com.uber.reporter.model.internal

/** The disk read that failed. */
enum class ErrorSource {
  FETCH_GROUP_UUID,
  FETCH_GROUP_DTO,
}
