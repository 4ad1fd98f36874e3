/*
 * Carries one observed redirect through the failover event queue. kind() returns REDIRECT, which
 * tells the queue consumer to cast the event and hand its hostnames, reason and timestamp to
 * redirect handling.
 */
package app.failover;

public class RedirectEvent extends RequestTiming {
  /**
   * Details of an observed redirect
   */
  private final String originalHostname;
  private final String redirectedHostname;
  private final String reason;
  /**
   * Compared with the previous redirect's timestamp to decide whether the redirect counting window
   * has expired.
   */
  private final long timestamp;
  public RedirectEvent(String originalHostname, String redirectedHostname, String reason, long timestamp) {
    this.originalHostname = originalHostname;
    this.redirectedHostname = redirectedHostname;
    this.reason = reason;
    this.timestamp = timestamp;
  }

  @Override
  public ResponseKind kind() {
    return ResponseKind.REDIRECT;
  }
  String getOriginalHostname() {
    return originalHostname;
  }
  String getRedirectedHostname() {
    return redirectedHostname;
  }
  String getReason() {
    return reason;
  }
  long getTimestamp() {
    return timestamp;
  }
  @Override
  public String toString() {
    return "Original hostname " + originalHostname + ", redirected hostname " + redirectedHostname;
  }

}
