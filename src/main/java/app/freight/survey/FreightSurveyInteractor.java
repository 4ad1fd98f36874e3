/*
 * Coordinates freight survey traffic between UI callbacks, the survey service and a local store of
 * unsent submissions. Listener callbacks push finished flows, submissions and dismissals into
 * publish relays that a worker subscribes to. fetchSurvey asks the service for a survey after a
 * flow and hides any already in the store. submitSurvey sends answers and stores the failed ones.
 * Every successful fetch republishes the stored map through surveyResponses, so submitPending can
 * retry it. The stored map, keyed by survey instance UUID, is shared state that each fetch and
 * submit reads again before deciding.
 */
package app.freight.survey;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import androidx.core.util.Pair;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentSurveyType;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.DismissSurveyErrors;
import com.uber.model.core.generated.freight.ufc.GetAppMessageSurveyErrors;
import com.uber.model.core.generated.freight.ufc.SurveysClient;
import com.uber.model.core.generated.freight.ufc.presentation.DismissSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyRes;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.UserFlow;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.squareup.moshi.Types;

public class FreightSurveyInteractor implements FreightSurveyListener {
    /**
     * Publish relays deliver only to subscribers present at the moment of accept, so events sent
     * before the worker subscribes are lost.
     */
    private final Relay<DismissSurveyReq> dismissSubject = PublishRelay.create();
    private final Relay<Optional<Map<String,SubmitSurveyReq>>> surveysSubject = PublishRelay.create();
    private final Relay<UserFlow> userFlowSubject = PublishRelay.create();
    private final Relay<SubmitSurveyReq> submitSubject = PublishRelay.create();
    private final AppCoreClient<CarrierEarningsData> appCoreClient;
    private final SurveysClient<CarrierEarningsData> surveysClient;
    private final LegacyKeyValueStore store;
    /**
     * Fixed category reported with every successful submission's analytics event.
     */
    private final SentimentSurveyType feedbackCategory = SentimentSurveyType.GENERAL;
    private final AnalyticsTracker analytics;

    public FreightSurveyInteractor(AppCoreClient<CarrierEarningsData> appCoreClient, SurveysClient<CarrierEarningsData>  surveysClient, LegacyKeyValueStore store, AnalyticsTracker analytics) {
        this.appCoreClient = appCoreClient;
        this.surveysClient = surveysClient;
        this.store = store;
        this.analytics = analytics;
    }

    Observable<UserFlow> userFlows() {
        return userFlowSubject.hide();
    }

    Single<Optional<ApiResult<GetAppMessageSurveyRes, GetAppMessageSurveyErrors>>> fetchSurvey(UserFlow flow) {
        GetAppMessageSurveyReq req = GetAppMessageSurveyReq.builder()
                .finishedUserFlow(flow)
                .build();

        // zipWith waits for both the service call and the store read, and an error from either
        // fails the returned Single.
        return appCoreClient.getAppMessageSurvey(req)
                // Pair ApiResult with Stored Surveys
                .zipWith(fetchStoredSurveys(), Pair::new)


                // Map to Optional Survey
                .flatMap(pair -> {
                    Optional<ApiResult<GetAppMessageSurveyRes,GetAppMessageSurveyErrors>> absent =
                            Optional.absent();

                    ApiResult<GetAppMessageSurveyRes,GetAppMessageSurveyErrors> result =
                            pair.first;
                    Optional<Map<String,SubmitSurveyReq>> surveys = pair.second;

                    // A failed or missing result yields absent without publishing the stored map,
                    // so no retry round starts.
                    if (result == null || !result.isSuccessful()) return Single.just(absent);

                    // If Survey Instance We've Already Completed, Return Absent
                    String uuid = result.data() == null || result.data().surveyInstanceUUID() == null ?
                            "" : result.data().surveyInstanceUUID().get();

                    // A UUID already in the store marks a survey whose answers await resubmission,
                    // so it is not shown again, but the map is still published to start a retry.
                    if (containsSurvey(uuid, surveys)) {
                        surveysSubject.accept(surveys);
                        return Single.just(absent);
                    }

                    surveysSubject.accept(surveys);

                    return Single.just(Optional.of(result));
                });
    }


    /**
     * Completes with Unit whatever the service answers, and fails only if the call or the store
     * read errors. Every path reads the request's surveyInstanceUUID with get(), so the request
     * must carry one.
     */
    Single<Unit> submitSurvey(SubmitSurveyReq req) {
        return surveysClient.submitSurvey(req)
                .zipWith(fetchStoredSurveys(), Pair::new)
                .flatMap(pair -> {
                    ApiResult<?, ?> result = pair.first;
                    Optional<Map<String,SubmitSurveyReq>> surveys = pair.second;

                    if (result == null || !result.isSuccessful() || surveys == null || !surveys.isPresent()) {
                        // A failed send is saved for retry, into a new map when nothing is stored;
                        // a successful send with nothing stored needs no cleanup.
                        if (result == null || !result.isSuccessful()) storeSurvey(req,orEmptyMap(surveys));
                    } else {
                        Map<String,SubmitSurveyReq> updatedSurveys = surveys.get();

                        String key = req.surveyInstanceUUID().get();
                        // After a successful resend the entry is dropped, and the key is deleted
                        // once the map is empty, so an empty map is never stored.
                        if (containsSurvey(key, surveys)) {
                            updatedSurveys.remove(instanceKey(req));
                            if (updatedSurveys.isEmpty())
                                store.delete(SurveyStoreKey.FREIGHT_SURVEY);
                            else
                                store.put(SurveyStoreKey.FREIGHT_SURVEY,updatedSurveys);
                        }
                    }

                    if (result != null && result.isSuccessful()) {
                        SentimentMetadata metadata = SentimentMetadata.builder()
                                .surveyUUID(req.surveyInstanceUUID().get())
                                .feedbackCategory(feedbackCategory)
                                .build();

                        // Logged only for successful sends, carrying the request's UUID and the
                        // fixed feedback category.
                        analytics.trackCustom("02155e1e-a58c", metadata);

                    }

                    return Single.just(Unit.INSTANCE);
                });
    }

    Single<ApiResult<Unit,DismissSurveyErrors>> dismissSurvey(DismissSurveyReq req) {
        return surveysClient.dismissSurvey(req);
    }


    Observable<DismissSurveyReq> dismissals() {
        return dismissSubject.hide();
    }

    @Override
    public void onDismissSurvey(DismissSurveyReq request) {
        dismissSubject.accept(request);
    }

    @Override
    public void onUserFlow(UserFlow userFlow) {
        userFlowSubject.accept(userFlow);
    }

    Observable<Optional<Map<String,SubmitSurveyReq>>> surveyResponses() {
        return surveysSubject.hide();
    }

    /**
     * Gives storeSurvey a mutable map of the stored type to add to when nothing is stored yet.
     */
    private Map<String,SubmitSurveyReq> orEmptyMap(Optional<Map<String,SubmitSurveyReq>> surveys) {
        return surveys == null || !surveys.isPresent() ?
                new LinkedHashMap<>() :
                surveys.get();
    }

    /**
     * Keeps the first request saved under a UUID, so a retry that fails again writes nothing and
     * leaves the entry in place.
     */
    private void storeSurvey(
            SubmitSurveyReq req,
            Map<String,SubmitSurveyReq> surveys) {
        String key = instanceKey(req);

        // Don't Overwrite
        if (surveys.containsKey(key)) return;

        surveys.put(key,req);

        store.put(SurveyStoreKey.FREIGHT_SURVEY, surveys);
    }

    private boolean containsSurvey(
        String surveyInstanceUUID,
        Optional<Map<String,SubmitSurveyReq>> surveys) {
        // False for an absent or empty map.
        return surveys.isPresent() && !surveys.get().isEmpty() && surveys.get().containsKey(surveyInstanceUUID);
    }

    /**
     * Resubmits every stored request one at a time, so each reads the store after the previous
     * one has written it. submitSurvey
     * never publishes to surveyResponses, so retries don't start another round.
     */
    Observable<Unit> submitPending(Optional<Map<String,SubmitSurveyReq>> surveys) {
        // Example: with {A, B} stored, A succeeds and the store becomes {B}; B then fails,
        // storeSurvey finds B present and returns, so B waits for the next fetch round. An absent
        // map gives an empty stream that completes at once.
        if (surveys.isPresent()) {
           return Observable.fromIterable(surveys.get().values())
                    .concatMapSingle(this::submitSingle);
        }
        return Observable.empty();
    }

    private Single<Unit> submitSingle(SubmitSurveyReq req) {
        return submitSurvey(req);
    }

    Observable<SubmitSurveyReq> submitSurveys() {
        return submitSubject.hide();
    }

    @Override
    public void onSubmitSurvey(SubmitSurveyReq request, SentimentSurveyType feedbackCategory) {
        submitSubject.accept(request);
    }

    Single<Optional<Map<String,SubmitSurveyReq>>> fetchStoredSurveys() {
        return store.getAsync(SurveyStoreKey.FREIGHT_SURVEY);
    }

    private String instanceKey(SubmitSurveyReq req) {
        return req.surveyInstanceUUID().get();
    }

    @StoreKeyPrefix(prefix = "FREIGHT_SURVEY")
    public enum SurveyStoreKey implements StoreKey {
        /**
         * Moshi's Types builds the generic type LinkedHashMap<String, SubmitSurveyReq>, which
         * type() reports as the value type kept under this key.
         */
        FREIGHT_SURVEY(
                Types.newParameterizedType(
                        LinkedHashMap.class,
                        String.class,
                        SubmitSurveyReq.class
                )
        );

        private final Type type;


        SurveyStoreKey(Type type) {
            this.type = type;
        }

        @Override
        public Type type() {
            return type;
        }
    }
}
