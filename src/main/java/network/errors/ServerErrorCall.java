/*
 * Decorates a Retrofit call so that failures carry the request path. A response counts as a server
 * error when it is non-null, has a particular edge header and has a status of 500 or more. Such
 * responses become RequestHttpException failures, and I/O failures become RequestIOException. Both
 * execute and enqueue apply this mapping, and every other method forwards to the wrapped call.
 */
package network.errors;

import okhttp3.Request;

import okio.Timeout;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps a call so that edge server errors and I/O failures carry the request path.
 *
 * @param <T>
 */
final class ServerErrorCall<T> implements Call<T> {

    private final Call<T> delegate;

    ServerErrorCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Response<T> execute() throws IOException {
        try {
            Response<T> response = delegate.execute();
            if (isServerError(response)) {
                // RequestHttpException is an HttpException, which is a RuntimeException, so the
                // IOException catch below does not wrap it a second time.
                throw new RequestHttpException(request(), new retrofit2.HttpException(response));
            }
            return response;
        } catch (IOException e) {
            throw new RequestIOException(request(), e);
        }
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (isServerError(response)) {
                    // A server-error response goes to onFailure instead of onResponse, so callers
                    // never receive a 500+ edge response as a success.
                    callback.onFailure(call, wrapServerError(new retrofit2.HttpException(response)));
                } else {
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (t instanceof HttpException) {
                    retrofit2.HttpException httpException = (retrofit2.HttpException) t;
                    // HttpException failures from the delegate are wrapped only when their own
                    // response passes isServerError. All others pass through unchanged.
                    callback.onFailure(call, wrapServerError(httpException));
                } else if (t instanceof IOException) {
                    callback.onFailure(call, new RequestIOException(request(), (IOException) t));
                } else {
                    callback.onFailure(call, t);
                }
            }
        });
    }

    private boolean isServerError(Response<T> response) {
        // Example: a 503 with the header is an error, while a 503 without it, or a 404 with it, is
        // returned as an ordinary response.
        return response != null && response.headers().get("x-uber-edge") != null && response.code() >= 500;
    }

    @SuppressWarnings("unchecked")
    private retrofit2.HttpException wrapServerError(retrofit2.HttpException e) {
        if (isServerError((Response<T>) e.response())) {
            return new RequestHttpException(request(), e);
        }
        return e;
    }

    // Straight delegate methods.

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // The clone wraps the cloned delegate, so the copy keeps the same error mapping.
        return new ServerErrorCall<>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
