/*
 * Declares two POST endpoints, each taking a string-keyed map as its request body and returning an
 * RxJava Single.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("/rt/freightcarrier/get-feedback-prompts")
    Single<GetFeedbackPromptsRes> getFeedbackPrompts(@Body Map<String, Object> request);

    /**
     * The Unit result means callers learn only whether the call succeeded or failed.
     */
    @POST("/rt/freightcarrier/submit-feedback")
    Single<Unit> submitFeedback(@Body Map<String, Object> request);
}
