/*
 * Deep-link workflow that reads a notificationtype query parameter and routes into the search tab.
 * Parsing turns the intent's data URI into NotificationTypeParams; createWorkflow casts that model
 * back and buildWorkflow chains the root builder stream, a DefaultStep, the search scope and a
 * search builder. It then appends one buildSearch step picked by the notification type. Each
 * static step receives the scope produced by the step before it and returns the workflow for the
 * next scope.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.SearchBuilder;
import freight.deeplink.SearchScope;

import steps.DefaultStep;

import util.StringUtils;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

public class NotificationTypeDeepLinkWorkflow extends DeepLinkWorkflow {

    public NotificationTypeDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(RootStreams dependency,
                                                         NotificationTypeParams params) {

        Workflow2<WorkflowContext, SearchBuilder> workflow = dependency.getBuilderStream()
                .then(new DefaultStep())
                .then(NotificationTypeDeepLinkWorkflow::openRootTab)
                .then(NotificationTypeDeepLinkWorkflow::openLaneTab);

        // Routing: 'savedsearchemail' builds a ('saved_search', 'email') search, 'savedsearchpush'
        // a ('saved_search', 'push') search and 'recommendationsemail' a ('recommendations',
        // 'email') one; a Java string switch is case-sensitive, so 'SavedSearchEmail' falls to the
        // default branch.
        String primaryParam = params.getPrimaryParam();
        switch (primaryParam) {
            case "savedsearchemail":
                return workflow.then(NotificationTypeDeepLinkWorkflow::openSavedSearchEmail);
            case "savedsearchpush":
                return workflow.then(NotificationTypeDeepLinkWorkflow::openSavedSearchPush);
            case "recommendationsemail":
                return workflow.then(NotificationTypeDeepLinkWorkflow::openRecommendationsEmail);
            // Unknown or empty types, including the '' set when the URI has no usable parameter,
            // stop at the search builder without running any search.
            default:
                return workflow;

        }
    }


    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseNotificationTypeUri(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (NotificationTypeParams) deepLinkModel);
    }

    /**
     * Takes the root scope that the preceding DefaultStep hands on and moves to its search scope,
     * whose search builder the next step creates.
     */
    private static Workflow2<WorkflowContext, SearchScope> openRootTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getSearchScope();
    }

    private static Workflow2<WorkflowContext, SearchBuilder> openLaneTab(
            WorkflowContext context, SearchScope scope) throws Exception {
        return scope.createSearchBuilder();
    }

    private static Workflow2<WorkflowContext, freight.deeplink.CarrierDetailsScope> openSavedSearchEmail(
            WorkflowContext context, SearchBuilder scope) throws Exception {
        return scope.buildSearch("saved_search", "email");
    }

    private static Workflow2<WorkflowContext, freight.deeplink.CarrierDetailsScope> openSavedSearchPush(
            WorkflowContext context, SearchBuilder scope) throws Exception {
        return scope.buildSearch("saved_search", "push");
    }

    private static Workflow2<WorkflowContext, freight.deeplink.CarrierDetailsScope> openRecommendationsEmail(
            WorkflowContext context, SearchBuilder scope) throws Exception {
        return scope.buildSearch("recommendations", "email");
    }

    /**
     * With no data URI the type is ''; a value that StringUtils.isEmpty flags is also replaced by
     * '', so buildWorkflow's switch takes its default branch for such links.
     */
    protected NotificationTypeParams parseNotificationTypeUri(Intent intent) {
        Uri uri = intent.getData();
        String notificationType;
        if (uri != null) {
            notificationType = uri.getQueryParameter("notificationtype");
            if (StringUtils.isEmpty(notificationType)) {
                notificationType = "";
            }
            return new NotificationTypeParams(notificationType);
        }
        return new NotificationTypeParams("");
    }

    /**
     * Immutable holder of the single notification type string; getPrimaryParam is the key
     * buildWorkflow switches on.
     */
    public static class NotificationTypeParams implements DeepLinkModel {
        private final String notificationType;

        NotificationTypeParams(String notificationType) {
            this.notificationType = notificationType;
        }

        public String getPrimaryParam() {
            return notificationType;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "9f5d3b84-79c4";
    }
}
