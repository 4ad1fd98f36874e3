/*
 * Wraps each rewards endpoint of RewardsApi as an RxJava Single that yields a Response holding
 * either the endpoint's result type or its own error type. Every method takes the same steps: get
 * a fresh realtime call builder for RewardsApi from the provider's apiClientFactory, choose that
 * endpoint's error factory, give a function that calls the endpoint with its body, then build. The
 * provider passed to the constructor is the only state, and the methods need no order of calls.
 * Most bodies wrap the argument, or an empty map, under the "request" key;
 * getClientRedeemedBenefitsHistory sends EmptyBody.INSTANCE instead.
 */
package com.uber.model.core.generated.edge.services.rewards;

import com.uber.model.core.EmptyBody;
import com.uber.model.core.generated.edge.services.rewards.models.PointsStoreResponse;
import com.uber.model.core.generated.edge.services.rewards.models.RedeemableBenefitsResponse;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.rpc.RedeemRequestV2;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.rpc.RedeemResponseV2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import realtime.Data;
import realtime.RealtimeClient;
import realtime.RealtimeProvider;
import realtime.Response;

import realtime.ErrorFactory;

public class RewardsClient<D extends Data> {
    /**
     * Shared by every method, but each call asks it for a new builder, so no builder is reused
     * across requests.
     */
    private final RealtimeProvider<D> realtimeClient;

    public RewardsClient(RealtimeProvider<D> realtimeProvider) {
        this.realtimeClient = realtimeProvider;
    }

    public Single<Response<ClientMobileViewResponse, GetClientGamingErrors>> getClientGaming(final ClientMobileViewRequest request) {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        // The Companion create method reference lets mapWith turn a failed call into a
        // GetClientGamingErrors value inside the Response, rather than only an untyped failure.
        ErrorFactory errorFactory = GetClientGamingErrors.Companion::create;
        // The request body is sent wrapped under the "request" key.
        Function<RewardsApi, Single<ClientMobileViewResponse>> call =
                api -> api.getClientGaming((Map) MapsKt.mapOf(TuplesKt.to("request", request)));
        // mapWith pairs the error factory with the endpoint call, and build turns the pair into
        // the Single that callers receive.
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<RedeemableBenefitsResponse, GetClientRedeemableBenefitsMobileViewErrors>> getClientRedeemableBenefitsMobileView() {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = GetClientRedeemableBenefitsMobileViewErrors.Companion::create;
        // With no caller input, an empty map still goes under "request", so the body keeps the
        // same wrapped shape as the calls that take an argument.
        Function<RewardsApi, Single<RedeemableBenefitsResponse>> call =
                api -> api.getClientRedeemableBenefitsMobileView((Map) MapsKt.mapOf(TuplesKt.to("request", MapsKt.emptyMap())));
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<GetClientRedeemedBenefitDetailsResponse, GetClientRedeemedBenefitDetailsErrors>> getClientRedeemedBenefitDetails(final GetClientRedeemedBenefitDetailsRequest request) {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = GetClientRedeemedBenefitDetailsErrors.Companion::create;
        Function<RewardsApi, Single<GetClientRedeemedBenefitDetailsResponse>> call =
                api -> api.getClientRedeemedBenefitDetails((Map) MapsKt.mapOf(TuplesKt.to("request", request)));
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<GetClientRedeemedBenefitsHistoryResponse, GetClientRedeemedBenefitsHistoryErrors>> getClientRedeemedBenefitsHistory() {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = GetClientRedeemedBenefitsHistoryErrors.Companion::create;
        // Unlike the other calls that take no argument, this one sends EmptyBody.INSTANCE directly
        // and has no "request" wrapper.
        Function<RewardsApi, Single<GetClientRedeemedBenefitsHistoryResponse>> call =
                api -> api.getClientRedeemedBenefitsHistory(EmptyBody.INSTANCE);
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<PointsStoreResponse, GetPointsStoreErrors>> getPointsStore() {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = GetPointsStoreErrors.Companion::create;
        // Same empty-map wrapping as getClientRedeemableBenefitsMobileView, with failures mapped
        // through GetPointsStoreErrors.
        Function<RewardsApi, Single<PointsStoreResponse>> call =
                api -> api.getPointsStore((Map) MapsKt.mapOf(TuplesKt.to("request", MapsKt.emptyMap())));
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<OnboardClientMobileViewResponse, OnboardClientGamingErrors>> onboardClientGaming(final OnboardClientMobileViewRequest request) {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = OnboardClientGamingErrors.Companion::create;
        // The onboarding request is wrapped under "request" in the same way as the getClientGaming
        // body.
        Function<RewardsApi, Single<OnboardClientMobileViewResponse>> call =
                api -> api.onboardClientGaming((Map) MapsKt.mapOf(TuplesKt.to("request", request)));
        return builder.mapWith(errorFactory, call).build();
    }

    public Single<Response<RedeemResponseV2, RedeemErrors>> redeem(final RedeemRequestV2 request) {
        RealtimeClient.Builder builder = this.realtimeClient.apiClientFactory().realtimeCall(RewardsApi.class);
        ErrorFactory errorFactory = RedeemErrors.Companion::create;
        // The redeem request and response use the RedeemRequestV2 and RedeemResponseV2 types from
        // the consumer engagement package, but the call follows the same wrap-and-build steps as
        // the other methods.
        Function<RewardsApi, Single<RedeemResponseV2>> call =
                api -> api.redeem((Map) MapsKt.mapOf(TuplesKt.to("request", request)));
        return builder.mapWith(errorFactory, call).build();
    }
}
