package reporter.error;

/**
 * Each constant carries a fixed retryable flag. Only UNKNOWN, NO_NETWORK and REQUEST_FAILED are
 * true.
 */
public enum RequestErrorType {
  /** The failure is not recognised as a network error. */
  UNKNOWN(true),
  /** The request failed because the device did not have an internet connection */
  NO_NETWORK(true),
  /** The request failed for another network reason or with an unexpected response code. */
  REQUEST_FAILED(true),
  /** The request timed out. */
  REQUEST_TIMEOUT(false),
  /** The request failed because it was explicitly cancelled */
  REQUEST_CANCELLED(false),
  /** The server returns a 429. */
  TOO_MANY_REQUESTS(false),
  /** The server returns a 413 error. */
  REQUEST_SIZE_REACHED_PAYLOAD(false);

  private final boolean retryable;

  public boolean getRetryable() {
    return retryable;
  }

  RequestErrorType(boolean retryable) {
    this.retryable = retryable;
  }
}
