/*
 * Sends bug-reporter submission events to analytics. Each public method builds a
 * ReportSubmissionState from the page type and report metadata through buildSubmissionState, may
 * add category, subcategory or error fields, and passes the result to the tracker under a fixed
 * key of its own. The tracker given to the constructor is the only shared state, and the methods
 * have no required call order.
 */
package bugreporter;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.bugreporter.BugReporterPageType;
import com.uber.model.core.analytics.generated.platform.analytics.bugreporter.ReportSubmissionState;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.bug_reporter.model.Feedback;
import com.zalrilix.feedback.optional.phabs.model.Metadata;
import com.zalrilix.feedback.optional.phabs.realtime.model.Team;

public class BugReportSubmitter {

    private AnalyticsTracker analyticsClient;

    public BugReportSubmitter(AnalyticsTracker analyticsClient) {
        this.analyticsClient = analyticsClient;
    }

    /**
     * The five submitPageReport methods A to E send the same payload and differ only in the
     * tracking key, so the method a caller picks decides which event is recorded.
     */
    public void submitPageReportA(BugReporterPageType pageType, Metadata metadata) {
        ReportSubmissionState data = buildSubmissionState(pageType, metadata).build();
        analyticsClient.track("ebdbf6a2-7b2a", data);
    }

    public void submitPageReportB(BugReporterPageType pageType, Metadata metadata) {
        ReportSubmissionState data = buildSubmissionState(pageType, metadata).build();
        analyticsClient.track("3cc3c81c-15de", data);
    }

    public void submitPageReportC(BugReporterPageType pageType, Metadata metadata) {
        ReportSubmissionState data = buildSubmissionState(pageType, metadata).build();
        analyticsClient.track("8c467293-de50", data);
    }

    public void submitPageReportD(BugReporterPageType pageType, Metadata metadata) {
        ReportSubmissionState data = buildSubmissionState(pageType, metadata).build();
        analyticsClient.track("ad5c00c0-8a7a", data);
    }

    public void submitPageReportE(BugReporterPageType pageType, Metadata metadata) {
        ReportSubmissionState data = buildSubmissionState(pageType, metadata).build();
        analyticsClient.track("4462506e-da50", data);
    }

    public void submitCategorizedReport(BugReporterPageType pageType,
                                        Optional<Metadata> metadataO,
                                        Team team) {
        // An absent metadata falls back to Metadata.create(), so buildSubmissionState still has an
        // object to read the report ID and trip UUID from.
        Metadata metadata = metadataO.or(Metadata.create());
        // The category ID is the team's parent ID and the subcategory ID is the team's own ID;
        // team is used without a null check here, unlike in submitFeedbackReport.
        ReportSubmissionState data = buildSubmissionState(pageType, metadata)
                .categoryId(team.getParentId())
                .subCategoryId(team.getId())
                .build();
        analyticsClient.track("136b4c47-4ae3", data);
    }

    public void submitFeedbackReport(BugReporterPageType pageType,
                                  Metadata metadata,
                                  Feedback feedback,
                                  Optional<String> error) {
        // A missing error is recorded as the empty string rather than left unset.
        ReportSubmissionState.Builder dataBuilder =
                buildSubmissionState(pageType, metadata)
                        .error(error.or(""));
        // Category fields are added only when the feedback carries a team; otherwise the event is
        // sent without them.
        Team team = feedback.getTeamObject();
        if (team != null) {
            dataBuilder.categoryId(team.getParentId())
                    .subCategoryId(team.getId());
        }
        analyticsClient.track("5a088df6-b454", dataBuilder.build());
    }

    /**
     * Common start for every event; metadata must be non-null, and onTripStatus is true whenever a
     * trip UUID is present, so a null UUID gives false.
     */
    private ReportSubmissionState.Builder buildSubmissionState(BugReporterPageType pageType,
                                                               Metadata metadata) {
        return ReportSubmissionState.builder()
                .currentPage(pageType)
                .reportId(metadata.getReportID())
                .onTripStatus(metadata.getTripUUID() != null);
    }
}
