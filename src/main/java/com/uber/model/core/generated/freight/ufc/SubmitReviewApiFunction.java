/*
 * Applies one captured submit-review request to whatever FacilityRatingsApi instance the realtime
 * call supplies, returning that endpoint's Single.
 */
package com.uber.model.core.generated.freight.ufc;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

    final  class SubmitReviewApiFunction implements Function<FacilityRatingsApi, Single>{
        final SubmitReviewReq request;

        SubmitReviewApiFunction(SubmitReviewReq request) {
            this.request = request;
        }

        
        public final Single apply(FacilityRatingsApi api) {
            Intrinsics.checkParameterIsNotNull(api, "api");
            // Sends the request under the single map key "request"; a null api fails the check
            // above before this runs.
            return api.submitReview((Map) MapsKt.mapOf(new Pair[]{TuplesKt.to("request", this.request)}));
        }

    }
