package com.uber.reporter.model.internal

/** Where a batch handed to delivery came from: the in-memory queues or the disk. */
enum class ConsumerSource {
  PRIMARY,
  DISK,
}
