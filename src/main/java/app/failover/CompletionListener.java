/*
 * Callback contract with a completion hook and a failure hook that receives an RxJava completable
 * observer and a string.
 */
package app.failover;

import io.reactivex.observers.DisposableCompletableObserver;

public interface CompletionListener {
    void onComplete();

    void onFailure2(DisposableCompletableObserver disposableCompletableObserver, String warmupConnectionPool);
}
