/*
 * Declares the two facility-rating POST endpoints, each taking a map body and emitting a single
 * typed response; FacilityRatingsClient reaches them through the ApiFunction classes.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

@ThriftElement
public interface FacilityRatingsApi {

	@POST(value = "/rt/freightcarrier/get-review-prompts-for-load")
    Single<GetReviewPromptsForLoadRes> getReviewPromptsForLoad(@Body Map<String, Object> body);

	@POST(value = "/rt/freightcarrier/submit-review")
    Single<SubmitReviewRes> submitReview(@Body Map<String, Object> body);

}
