package reporter.error;

import logging.Logger;

import connectivity.NoNetworkException;

import network.errors.RequestIOException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.NotYetConnectedException;

/**
 * classify() first checks isNetworkError and returns UNKNOWN when it fails. toNetworkException()
 * always maps and falls back to REQUEST_FAILED.
 */
public class NetworkErrorClassifier {
  /**
   * Converts a Throwable into a {@code UrNetworkException} based on its type and message, if it
   * pertains specifically to no network, a timeout or a cancellation. Otherwise is declared as a
   * general non classified error. If a throwable is already {@code UrNetworkException} type it will
   * simply be forwarded.
   *
   * @param throwable The throwable to be classified
   * @return A classified network exception with a specific reason if it has any
   */
  public static UrNetworkException toNetworkException(Throwable throwable) {
    // Order matters. An existing UrNetworkException is returned unchanged, and no-network wins
    // over timeout and cancel when several match.
    if (throwable instanceof UrNetworkException) {
      return (UrNetworkException) throwable;
    } else if (throwable instanceof NoNetworkException || isNotConnected(throwable)) {
      return new UrNetworkException(RequestErrorType.NO_NETWORK, throwable);
    } else if (isTimeout(throwable)) {
      return new UrNetworkException(RequestErrorType.REQUEST_TIMEOUT, throwable);
    } else if (isCancelled(throwable)) {
      return new UrNetworkException(RequestErrorType.REQUEST_CANCELLED, throwable);

    } else {
      return new UrNetworkException(RequestErrorType.REQUEST_FAILED, throwable);
    }
  }

  /** Validate if a throwable is to be interpreted as a timeout failure */
  private static boolean isTimeout(Throwable throwable) {
    // Matches on the message prefix only, so any class whose message starts with this text counts.
    // A null message never matches.
    String errorMessage = throwable.getMessage();
    String matcher = "Request Timeout msecs=";
    return (errorMessage == null ? "" : errorMessage).startsWith(matcher);
  }

  /** Validate if a throwable is to be interpreted as cancelled. */
  private static boolean isCancelled(Throwable throwable) {
    String errorMessage = throwable.getMessage();
    // Exact, case-sensitive match on the whole message.
    return (errorMessage == null ? "" : errorMessage).equals("Request canceled.");
  }

  private static boolean isNotConnected(Throwable throwable) {
    // Needs both an IOException and exactly this message.
    return (throwable instanceof IOException && "Not connected".equals(throwable.getMessage()));
  }

  /**
   * Validate if a throwable is actually a representation of network error that we should try to
   * classify
   *
   * @param throwable Throwable describing the error with sending the request.
   * @return is a network error issue, otherwise false
   */
  static boolean isNetworkError(Throwable throwable) {
    // Evaluation short-circuits left to right, so isTransportError and its log line run only when
    // none of the class checks before it match.
    return throwable instanceof UrNetworkException
        || throwable instanceof NoNetworkException
        || throwable instanceof SocketTimeoutException
        || throwable instanceof UnknownHostException
        || throwable instanceof NotYetConnectedException
        || throwable instanceof NoConnectionPendingException
        || isTransportError(throwable)
        || isNotConnected(throwable)
        || isTimeout(throwable)
        || isCancelled(throwable);
  }

  /** Logs the failure and checks whether it is a transport request error. */
  private static boolean isTransportError(Throwable throwable) {
    // Logs on every call, before the type check, so a non-transport error that reaches this point
    // still writes one line.
    Logger.log("[ur_network_error]:%s:%s", throwable.getMessage(), throwable.getClass().getName());
    if (throwable instanceof RequestIOException) {
      return true;
    }
    return false;
  }

  /**
   * Categorize lower level network errors into a class which knows the reporter errors. If throwable
   * is a lower level network error (as defined by isNetworkError) then the network error is
   * categorized using toNetworkException. Otherwise, categorize as UNKNOWN.
   *
   * @return a UrNetworkException representing this network error
   */
  public static UrNetworkException classify(Throwable throwable) {
    // Socket timeouts and unknown hosts pass this check on their class alone. Unless their message
    // matches a pattern, toNetworkException then files them as REQUEST_FAILED.
    if (isNetworkError(throwable)) {
      return toNetworkException(throwable);
    } else {
      return new UrNetworkException(RequestErrorType.UNKNOWN, throwable);
    }
  }
}
