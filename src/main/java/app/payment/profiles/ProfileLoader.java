/*
 * Loads PaymentProfileStore once, on a background path chosen at construction, and gates access to
 * it behind a one-count latch. The load runs as a transaction whose callback calls load and counts
 * down the latch; the transaction then saves the store. getStore, protocol and every
 * runTransaction block until that countdown has happened.
 */
package app.payment.profiles;

import realtime.StateSyncTransaction;
import time.Clock;

import com.uber.model.core.analytics.generated.platform.analytics.payment.GenericMessageMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Transaction for loading {@link PaymentProfileStore}.
 */
public class ProfileLoader implements StateSyncTransaction<PaymentProfileStore> {
    private final Clock source;
    private final CountDownLatch latch;
    private final boolean async;
    private final Executor executor;
    private final PaymentProfileStore store;
    private final AnalyticsTracker analytics;

    /**
     * Set to the clock's now() at the start of each transaction.
     */
    private Long version;

    @Override
    public PaymentProfileStore protocol() {
        return getStore();
    }

    ProfileLoader(Clock source, CountDownLatch latch, boolean async, Executor executor,
                  PaymentProfileStore store, AnalyticsTracker analytics) {
        this.source = source;
        this.latch = latch;
        this.async = async;
        this.executor = executor;
        this.store = store;
        this.analytics = analytics;
        // Loading starts here, so callers never need to trigger it separately.
        startLoad();
    }

    /**
     * A count of one lets the single countDown in fillStore release every waiter.
     */
    public static ProfileLoader create(Clock source, boolean async, Executor executor,
                                       PaymentProfileStore store, AnalyticsTracker analytics) {
        return new ProfileLoader(source, new CountDownLatch(1), async, executor, store,
                analytics);
    }

    public PaymentProfileStore getStore() {
        awaitLoaded();
        return store;
    }

    @Override
    public void runTransaction(TransactionCallback<PaymentProfileStore> callback) {
        version = source.now();
        callback.call(store);
        awaitLoaded();
        store.save();
    }

    private void startLoad() {
        // With async, the load runs on the RxJava io scheduler and the executor is ignored;
        // otherwise the given executor runs it.
        if (async) {
            Completable.defer((Callable<CompletableSource>) () -> loadInBackground()).subscribeOn(Schedulers.io()).subscribe();
        } else {
            executor.execute(() -> loadFromSource());
        }
    }

    private CompletableSource loadInBackground() throws Exception {
        loadFromSource();
        return Completable.complete();
    }

    private void loadFromSource() {
        runTransaction(loadedStore -> fillStore(loadedStore));
    }

    /**
     * If load throws, the latch is never counted down and every later wait continues indefinitely.
     */
    private void fillStore(PaymentProfileStore store) {
        store.load();
        latch.countDown();
    }

    private void awaitLoaded() {
        // On interrupt, the interrupt is reported to analytics and the wait continues until the
        // load has finished; the interrupt status is then restored for the caller.
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException ex) {
                interrupted = true;
                GenericMessageMetadata metadata =
                        GenericMessageMetadata.builder()
                                .message(ex.toString())
                                .build();

                analytics.trackCustom("1ae496fe-969d", metadata);

            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
