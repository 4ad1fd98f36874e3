/*
 * Contract for loading feedback prompts for a job, listing cached feedback that has not yet been
 * sent, and queueing new submissions.
 */
package app.feedback.prompts;

import realtime.ApiResult;

import com.uber.feedback_util.model.FeedbackCacheValue;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetFeedbackPromptsErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;

import io.reactivex.Single;

import java.util.List;

public interface FeedbackRepository {
    Single<ApiResult<GetFeedbackPromptsRes, GetFeedbackPromptsErrors>> fetchPrompts(UUID uuid);

    /**
     * Lists the cached entries; an empty cache yields an empty list.
     */
    Single<List<FeedbackCacheValue>> fetchCachedFeedback();

    /**
     * Queues the request. It returns nothing, so a caller cannot observe whether the send
     * succeeded.
     */
    void submitFeedback(SubmitFeedbackReq submitFeedbackReq);
}
