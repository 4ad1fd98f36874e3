/*
 * Attaches a failure logger to a ListenableFuture without blocking on it or changing its result.
 */
package app.future;

import logging.Logger;

import monitoring.ErrorCode;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class FutureLogger {
    public static <T> void logFailure(ListenableFuture<T> listenableFuture, final ErrorCode errorCode) {
        // directExecutor runs the callback on the thread that completes the future, or at once on
        // the caller's thread if the future is already done.
        Futures.addCallback(listenableFuture, new FutureCallback<T>() {
            @Override // FutureCallback
            public void onFailure(Throwable th) {
                Logger.forCode(errorCode).logError(th, "Error running future");
            }

            @Override // FutureCallback
            public void onSuccess(T t) {
            }
        }, MoreExecutors.directExecutor());
    }
}
