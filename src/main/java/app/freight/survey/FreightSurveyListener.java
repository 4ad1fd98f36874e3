/*
 * Callbacks through which UI code reports a finished user flow, a survey submission or a
 * dismissal. FreightSurveyInteractor implements each one by forwarding the request to a relay.
 */
package app.freight.survey;

import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentSurveyType;
import com.uber.model.core.generated.freight.ufc.presentation.DismissSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.UserFlow;

public interface FreightSurveyListener {
    void onSubmitSurvey(SubmitSurveyReq request, SentimentSurveyType feedbackCategory);
    void onUserFlow(UserFlow userFlow);
    void onDismissSurvey(DismissSurveyReq request);
}
