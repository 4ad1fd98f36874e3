/*
 * Each method checks its request, then gets a RealtimeCall for FacilityRatingsApi from the shared
 * RealtimeClient's API client factory. It pairs an ApiFunction that places the request in a body
 * map with an ErrorFactoryAdapter around the matching error union's Companion.create. It then
 * converts the call to a Single.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import realtime.ErrorFactory;
import realtime.ApiResult;
import realtime.ClientProtocol;
import realtime.RealtimeCall;
import realtime.RealtimeClient;

/**
 * Wraps FacilityRatingsApi so that each call yields a ApiResult holding either the response
 * or a typed error union.
 */
@ThriftElement
public class FacilityRatingsClient<D extends ClientProtocol> {
	
	public FacilityRatingsClient(RealtimeClient<D> realtimeClient) {
		Intrinsics.checkParameterIsNotNull(realtimeClient, "realtimeClient");
		
		this.realtimeClient = realtimeClient;
	}

	public Single<ApiResult<GetReviewPromptsForLoadRes, GetReviewPromptsForLoadErrors>> getReviewPromptsForLoad(final GetReviewPromptsForLoadReq request) {
		Intrinsics.checkParameterIsNotNull(request, "request");

		// The ApiFunction below captures the request and puts it in the body map only when it is
		// applied to the API.
		RealtimeCall builder = realtimeClient.apiClientFactory().realtimeCall(FacilityRatingsApi.class);
								
		// Binds the error companion so that failed responses are decoded as
		// GetReviewPromptsForLoadErrors.
		Function1 function = (Function1) new GetReviewPromptsForLoadErrorFunction(GetReviewPromptsForLoadErrors.Companion);
        return builder
          .call((ErrorFactory) new ErrorFactoryAdapter(function),
                (Function)(new GetReviewPromptsForLoadApiFunction(request))).toSingle();
	}

	public Single<ApiResult<SubmitReviewRes, SubmitReviewErrors>> submitReview(final SubmitReviewReq request) {
		Intrinsics.checkParameterIsNotNull(request, "request");

		RealtimeCall builder = realtimeClient.apiClientFactory().realtimeCall(FacilityRatingsApi.class);
								
		// Same wiring as above, with failures decoded as SubmitReviewErrors.
		Function1 function = (Function1) new SubmitReviewErrorFunction(SubmitReviewErrors.Companion);
        return builder
          .call((ErrorFactory) new ErrorFactoryAdapter(function),
                (Function)(new SubmitReviewApiFunction(request))).toSingle();
	}

	/**
	 * Set once in the constructor and shared by both calls.
	 */
	private final RealtimeClient<D> realtimeClient;

}
