/*
 * Callbacks for a feedback prompt being cancelled, shown or submitted with an answer.
 */
package app.feedback.prompts;

import com.uber.model.core.generated.freight.ufc.presentation.FeedbackSubmissionRequest;

public interface FeedbackListener {
    void onCancel();

    void onShow();

    void onSubmit(FeedbackSubmissionRequest feedbackSubmissionRequest);
}
