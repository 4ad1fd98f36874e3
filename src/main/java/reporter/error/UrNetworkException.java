package reporter.error;

import okhttp3.ResponseBody;

import com.uber.reporter.model.internal.UrResponse;

/**
 * An Exception type which the error tells the error type and some informative message about the
 * error.
 */
public class UrNetworkException extends Throwable {
  private final RequestErrorType errorType;
  /**
   * Kept in its own field and returned by getCause(). The constructor never passes it to
   * Throwable, so getMessage() stays null.
   */
  private final Throwable cause;

  /**
   * Creates an UrNetwork error from the error type and the underlying failure.
   *
   * @param errorType user request failing reason.
   * @param cause underlying failure.
   */
  public UrNetworkException(RequestErrorType errorType, Throwable cause) {
    this.errorType = errorType;
    this.cause = cause;
  }

  /**
   * Infers the error type from the response code of the failing request.
   *
   * @param throwable is the response of the failed request
   */
  public static UrNetworkException fromResponse(UrResponse throwable) {
    // Only 429 and 413 get their own types. Every other code falls back to REQUEST_FAILED, which
    // is retryable, even a 2xx code.
    int code = throwable.getResponse().code();

    Exception exception;
    RequestErrorType requestErrorType;

    if (code == 429) {
      requestErrorType = RequestErrorType.TOO_MANY_REQUESTS;
      exception = new Exception("Too Many Requests");

    } else if (code == 413) {
      requestErrorType = RequestErrorType.REQUEST_SIZE_REACHED_PAYLOAD;
      exception = new Exception("Request entity too large");

    } else {
      requestErrorType = RequestErrorType.REQUEST_FAILED;
      // The message is the code followed by the string form of the error body, e.g. "Unknown
      // failure 500" plus that text.
      exception = new Exception("Unknown failure " + code + getErrorBody(throwable));
    }
    return new UrNetworkException(requestErrorType, exception);
  }

  /**
   * Any exception raised while reading the body is rethrown unchecked, so fromResponse throws
   * instead of returning.
   */
  private static ResponseBody getErrorBody(UrResponse response) {
    try {
      return response.getResponse().errorBody();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public RequestErrorType getErrorType() {
    return errorType;
  }

  /** The underlying failure of the request. */
  @Override
  public Throwable getCause() {
    return cause;
  }
}
