/*
 * Background worker that sends feedback when started within a scope. It first reads the cache once
 * and resubmits each stored value through submitValue, which does not cache it again. It then
 * submits every request pushed to the repository's relay through submitAndCache. AutoDispose ties
 * both subscriptions to the scope, so they end when the scope does.
 */
package app.feedback.prompts;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.feedback_util.model.FeedbackCacheValue;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

public class FeedbackInteractor implements Worker {

    private final FeedbackRepositoryImpl repository;

    /**
     * Nothing to release here, because the scope disposes both subscriptions.
     */
    @Override
    public void onStop() {
    }

    public FeedbackInteractor(FeedbackRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onStart(WorkerScopeProvider interactorScope) {
        // Resend every feedback entry still in the cache.
        this.repository.getCacheState().filter((Predicate<Optional<Map<String, FeedbackCacheValue>>>) optional -> hasCachedValues(optional)).flatMapObservable(optional -> cachedValues(optional)).flatMapSingle(value -> submitCachedValue((FeedbackCacheValue) value)).as(AutoDispose.autoDisposable(interactorScope)).subscribe();
        // Submit new requests as they arrive.
        this.repository.requestStream().flatMapSingle(submitFeedbackReq -> submitRequest(submitFeedbackReq)).as(AutoDispose.autoDisposable(interactorScope)).subscribe();
    }

    /**
     * Filters out a cache that is absent or holds no entries, so the retry chain completes without
     * emitting anything.
     */
    private static boolean hasCachedValues(Optional optional) throws Exception {
        return optional.isPresent() && !((Map) optional.get()).isEmpty();
    }

    /**
     * Emits each stored value in the map's iteration order; flatMapSingle then submits them
     * without waiting for earlier ones to finish.
     */
    private static ObservableSource<?> cachedValues(Optional optional) throws Exception {
        return Observable.fromIterable(((Map) optional.get()).values());
    }

    private SingleSource<?> submitCachedValue(FeedbackCacheValue feedbackCacheValue) throws Exception {
        return this.repository.submitValue(feedbackCacheValue);
    }

    /**
     * New requests are cached before they are sent, so a failed send is retried on the next start.
     */
    private SingleSource<?> submitRequest(SubmitFeedbackReq submitFeedbackReq) throws Exception {
        return this.repository.submitAndCache(submitFeedbackReq);
    }
}
