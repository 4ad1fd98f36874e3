package app.future;

import logging.Logger;

import monitoring.ErrorCode;

import ls.FutureCallback;
import ls.Futures;
import ls.ListenableFuture;
import ls.n_2;

public final class FutureLogger {
    /**
     * Attaches a callback that logs only failures, under errorCode; successful results are ignored
     * and nothing is returned.
     */
    public static <T> void logFailure(ListenableFuture<T> listenableFuture, final ErrorCode errorCode) {
        Futures.addCallback(listenableFuture, new FutureCallback<T>() {
            @Override // ls.FutureCallback
            public void onFailure(Throwable th) {
                Logger.forCode(errorCode).logError(th, "Error running future");
            }

            @Override // ls.FutureCallback
            public void onSuccess(T t) {
            }
        }, n_2.a());
    }
}
