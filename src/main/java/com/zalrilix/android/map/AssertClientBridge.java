package com.zalrilix.android.map;

/**
 * Reports a failed assertion together with its source location.
 */
class AssertClientBridge {
  void assertionFailure(String cond, String file, String func, String msg, int line) {
    // Created only so that the report carries the current stack trace.
    Throwable t = new Throwable();
    MapAssert.reportFailure(String.format("file: %s | function: %s | line %d", file, func, line),
        String.format("%s | message: %s", cond, msg),
        t);
  }
}
