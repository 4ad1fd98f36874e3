/*
 * Opens an education screen chosen by the deep link's education-type query parameter.
 * parseDeepLinkModel maps the parameter text to an EducationType and falls back to UNKNOWN when
 * nothing matches. createWorkflow runs DefaultStep and then passes that type to
 * FreightRootScope.openEducation.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.FreightRootScope;

import app.stream.Workflow2;

import steps.DefaultStep;

import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.zalrilix.presidio.freight.root.RootStreams;

import freight.monitoring.FreightEvent;

import logging.Logger;

import util.StringUtils;

public class EducationDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, EducationDeeplinkWorkflow.EducationParams> {

    private static final String EDUCATION_TYPE_QUERY_PARAM = "education-type";
    private static final String TRACKING_DSA_EDUCATION_TYPE = "tracking_dsa";
    private static final String FUEL_EXPENSE_MVP_SIGNUP = "fuel_expense_mvp_signup";

    public EducationDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, EducationParams params) {
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then((Workflow2.WorkflowContext workflowContext, FreightRootScope freightRootScope)
                        -> freightRootScope.openEducation(params.getEducationType()));
    }

    @Override
    public String getAnalyticsId() {
        return "44b84e49-6b81";
    }

    @Override
    protected EducationParams parseDeepLinkModel(Intent intent) {
        Uri uri = intent.getData();

        // UNKNOWN stays in three cases: the URI is null, the parameter is missing or empty, or its
        // text matches neither known value.
        EducationType type = EducationType.UNKNOWN;

        if (uri != null) {
            String educationType = uri.getQueryParameter(EDUCATION_TYPE_QUERY_PARAM);

            if (!StringUtils.isEmpty(educationType)) {
                // Matching ignores case, so "Tracking_DSA" and "TRACKING_DSA" both give
                // TRACKING_DSA. Any other text, such as "tracking-dsa", leaves the type UNKNOWN.
                if (TRACKING_DSA_EDUCATION_TYPE.equalsIgnoreCase(educationType)) {
                    type = EducationType.TRACKING_DSA;
                }
                else if (FUEL_EXPENSE_MVP_SIGNUP.equalsIgnoreCase(educationType)) {
                    type = EducationType.FUEL_EXPENSE_MVP_SIGNUP;
                }
            }
            // The log is written only when a URI exists but yields no known type, and the log line
            // includes the full URI. A null URI returns UNKNOWN without logging.
            if (type == EducationType.UNKNOWN) {
                Logger.event(FreightEvent.FREIGHT_DEEPLINK)
                        .log("education type is invalid. Uri: " + uri.toString());
            }
        }

        // The result is never null, so openEducation always receives some EducationType, possibly
        // UNKNOWN.
        return new EducationParams(type);
    }

    static class EducationParams implements DeepLinkModel {
        private final EducationType educationType;

        public EducationParams(EducationType educationType) {
            this.educationType = educationType;
        }
        public EducationType getEducationType() {
            return educationType;
        }
    }
}
