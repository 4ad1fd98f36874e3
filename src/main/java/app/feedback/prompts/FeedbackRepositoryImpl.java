/*
 * Backs the feedback flow with a network client, a FeedbackCache and analytics. submitFeedback
 * only pushes a request onto a relay; the interactor subscribes through requestStream and calls
 * submitAndCache. That method stores the request under a new id, sends it, then re-reads the cache
 * and removes the entry only on success. A failed send therefore stays cached for the next retry
 * pass. Each send result is logged for facility feedback.
 */
package app.feedback.prompts;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.core.util.Pair;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.feedback_util.model.FeedbackCacheValue;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityFeedbackMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FeedbackClient;
import com.uber.model.core.generated.edge.services.freight.carrier.GetFeedbackPromptsErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.SubmitFeedbackErrors;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFeedbackRequest;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackRequest;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class FeedbackRepositoryImpl implements FeedbackRepository {
    final FeedbackCache cache;
    private final AnalyticsTracker analytics;
    private final FeedbackClient<CarrierEarningsData> client;
    /**
     * BehaviorRelay replays its latest request to each new subscriber, so a fresh subscription to
     * requestStream receives the most recent request again.
     */
    private BehaviorRelay<SubmitFeedbackReq> submitRelay;

    public FeedbackRepositoryImpl(FeedbackClient<CarrierEarningsData> feedbackClient, FeedbackCache feedbackCache, AnalyticsTracker analyticsClient) {
        this.cache = feedbackCache;
        this.submitRelay = BehaviorRelay.create();
        this.client = feedbackClient;
        this.analytics = analyticsClient;
    }

    @Override
    public Single<ApiResult<GetFeedbackPromptsRes, GetFeedbackPromptsErrors>> fetchPrompts(UUID uuid) {
        // Wraps the job UUID into the edge model UUID type, then nests it as the facility request
        // inside the prompts request.
        return this.client.getFeedbackPrompts(GetFeedbackPromptsReq.builder().feedbackRequest(FeedbackRequest.builder().facilityFeedbackRequest(FacilityFeedbackRequest.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(uuid)).build()).build()).build());
    }

    @Override
    public Single<List<FeedbackCacheValue>> fetchCachedFeedback() {
        return getCacheState().flatMap((Function<Optional<Map<String, FeedbackCacheValue>>, SingleSource<? extends List<FeedbackCacheValue>>>) optional -> toCachedList(optional));
    }

    /**
     * Returns an empty list when the cache is absent or empty. Otherwise it copies the map's
     * values into a new list.
     */
    private static SingleSource toCachedList(Optional optional) throws Exception {
        return (!optional.isPresent() || ((Map) optional.get()).isEmpty()) ? Single.just((Object) new ArrayList()) : Single.just((Object) new ArrayList(((Map) optional.get()).values()));
    }

    @Override
    public void submitFeedback(SubmitFeedbackReq submitFeedbackReq) {
        this.submitRelay.accept(submitFeedbackReq);
    }

    /**
     * Exposes the relay as a plain Observable, so callers cannot push requests through it.
     */
    Observable<SubmitFeedbackReq> requestStream() {
        return this.submitRelay.hide();
    }

    // Caches the request first so it can be resent if the submission fails.
    Single<ApiResult<Unit, SubmitFeedbackErrors>> submitAndCache(SubmitFeedbackReq submitFeedbackReq) {
        // The id comes from generateId, so each call creates a separate cache entry, even for an
        // identical request.
        FeedbackCacheValue create = FeedbackCacheValue.create(this.cache.generateId(), submitFeedbackReq);
        return this.cache.addValue(create).flatMap((Function<Optional<Map<String, FeedbackCacheValue>>, SingleSource<? extends ApiResult<Unit, SubmitFeedbackErrors>>>) optional -> submitCachedValue(create, optional));
    }

    /**
     * Ignores the cache state read by addValue; submitValue reads the cache again itself.
     */
    private SingleSource submitCachedValue(FeedbackCacheValue feedbackCacheValue, Optional optional) throws Exception {
        return submitValue(feedbackCacheValue);
    }

    Single<ApiResult<Unit, SubmitFeedbackErrors>> submitValue(FeedbackCacheValue feedbackCacheValue) {
        // Reads the stored map after the response arrives, so the entry is removed from the
        // current stored map rather than an earlier copy.
        return this.client.submitFeedback(feedbackCacheValue.submitFeedbackReq())
                .flatMap(result -> getCacheState().map(state -> new Pair<>(result, state)))
                .flatMap((Function<Pair, SingleSource<? extends ApiResult<Unit, SubmitFeedbackErrors>>>) pair -> onSubmitResult(feedbackCacheValue, pair));
    }

    // Drops the cached entry once the submission has succeeded.
    private SingleSource onSubmitResult(FeedbackCacheValue feedbackCacheValue, Pair pair) throws Exception {
        // pair.first is the client result and pair.second is the Optional cache map read after the
        // response.
        ApiResult apiResult = (ApiResult) pair.first;
        // Removes the entry only when a result exists, it reports success, and a cached map is
        // present. Any other outcome leaves the entry for a later retry.
        if (!(apiResult == null || !apiResult.isSuccessful() || !((Optional) pair.second).isPresent())) {
            this.cache.removeEntry((Map) ((Optional) pair.second).get(), feedbackCacheValue.key());
        }
        // Logging runs for both success and failure, with the outcome passed as submitSuccess.
        logSubmission(feedbackCacheValue.submitFeedbackReq(), apiResult.isSuccessful());
        return Single.just(apiResult);
    }

    private void logSubmission(SubmitFeedbackReq submitFeedbackReq, boolean submitSuccess) {
        // Only submissions that carry a facility answer are tracked; others produce no analytics
        // event.
        if (submitFeedbackReq.feedbackSubmissionRequest().facilityFeedbackAnswer() != null) {
            // Sends a custom event under a fixed id string, carrying the facility UUID, the job
            // UUID and whether the send succeeded.
            this.analytics.trackCustom("4f7522a4-8ab3", FacilityFeedbackMetadata.builder().businessFacilityUUID(submitFeedbackReq.feedbackSubmissionRequest().facilityFeedbackAnswer().businessFacilityUUID().get()).jobUUID(submitFeedbackReq.feedbackSubmissionRequest().facilityFeedbackAnswer().jobUUID().get()).submitSuccess(Boolean.valueOf(submitSuccess)).build());
        }
    }

    /**
     * Every read goes through the store, so callers see the state current at subscription time.
     */
    Single<Optional<Map<String, FeedbackCacheValue>>> getCacheState() {
        return this.cache.readCache();
    }
}
