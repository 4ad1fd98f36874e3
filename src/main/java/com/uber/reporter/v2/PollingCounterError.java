package com.uber.reporter.v2;

/** Errors from polling counters. */
public enum PollingCounterError implements monitoring.ErrorCode {
  /**
   * Constants implement monitoring.ErrorCode. Renaming or reordering them changes name() and
   * ordinal(), which any code keyed on those values would see.
   */
  UR_POLLING_COUNTER_READ_ERROR,
  UR_POLLING_COUNTER_IO_ERROR;
}
