package network.errors;

import okhttp3.Request;

import retrofit2.HttpException;

/**
 * - Attaches the request path as the cause, to make it easier for developers
 * to drill down to the root of a failed request.
 */
public final class RequestHttpException extends HttpException {

    private final Request request;
    private final HttpException httpException;

    public RequestHttpException(Request request, HttpException cause) {
        // Keeps the response, and with it the status code, of the wrapped exception.
        super(cause.response());
        // The cause slot holds a message-only throwable with the path. The original exception is
        // reachable only through getHttpException.
        this.initCause(new Throwable("Request path: " + request.url().encodedPath()));
        this.request = request;
        this.httpException = cause;
    }

    public HttpException getHttpException() {
        return httpException;
    }
}
