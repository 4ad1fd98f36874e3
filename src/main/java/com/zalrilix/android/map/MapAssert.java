package com.zalrilix.android.map;

/**
 * Used for communicating assertion failures to the registered {@link AssertionClient}.
 */
class MapAssert {
  private static AssertionClient assertionClient;

  /**
   * Sets assertionClient to maintain a reference to the client that reports failures
   * @param inClient sets a local copy of the AssertionClient that reports errors
   */
  static synchronized void setAssertionClient(AssertionClient inClient) {
    assertionClient = inClient;
  }

  /**
   * Static assertion test. Reports a failure if the condition is false.
   * @param condition the condition to check
   * @param tag where the failure happened, or null to use the Throwable's top frame
   * @param message cause of the assertion failure ("null param", etc…)
   * @param t analysis Throwable to send to the AssertionClient
   */
  static synchronized void assertCondition(Boolean condition, String tag, String message,
      Throwable t) {
    // condition is a boxed Boolean, so null throws NullPointerException on unboxing.
    if (!condition) {
      reportFailure(tag, message, t);
    }
  }

  /**
   * Report an assertion failure
   * @param message cause of the assertion failure ("null param", etc…)
   * @param t analysis Throwable to send to the AssertionClient
   */
  static synchronized void reportFailure(String tag, String message, Throwable t) {
    // With no client registered, a failed assertion throws here instead of being reported.
    if (assertionClient == null) {
      throw new IllegalStateException("assertion failed: " + message
          + ", but no assertion client registered.");
    }
    // With a null tag, t must be non-null and have at least one stack frame, or this throws.
    if (tag == null) {
      //if no tag specified, use the upstream method info
      tag = t.getStackTrace()[0].toString();
    }
    assertionClient.report(tag, message, t);
  }

}
