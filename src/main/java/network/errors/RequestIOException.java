package network.errors;

import okhttp3.Request;

import errors.TransientException;

import java.io.IOException;

/**
 * - Similar to {@link RequestHttpException}, provides additional details in the exception message,
 * for further ease of use and debuggability.
 * <p>
 * - Used to hold and expose to the caller whether or not this call is intended to be retried
 * (e.g. on a backoff strategy).
 */
public final class RequestIOException extends IOException {

    private final Request request;
    private final IOException cause;

    public RequestIOException(Request request, IOException cause) {
        // The message is the cause's message with the request path appended, for example "timeout,
        // path: /v1/x".
        super(buildMessage(request, cause), cause);
        this.request = request;
        this.cause = cause;
    }

    /**
     * Determines if a call is retryable.
     */
    public Boolean isRetryable() {
        // Only a transient-aware cause can opt out of retries. Any other I/O failure counts as
        // retryable.
        if (cause instanceof TransientException) {
            return ((TransientException) cause).isTransient();
        }

        return true;
    }

    public Request getRequest() {
        return request;
    }

    private static String buildMessage(Request request, IOException cause) {
        return cause.getMessage() + ", path: " + request.url().encodedPath();
    }
}
