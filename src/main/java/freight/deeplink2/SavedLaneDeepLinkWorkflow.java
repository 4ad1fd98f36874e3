/*
 * Deep-link workflow that opens one saved lane. parseSavedLaneIntent reads savedLaneUUID and
 * notificationUUID from the intent's data URI into SavedLaneParams; createWorkflow casts the model
 * back. buildWorkflow chains the root builder stream, a DefaultStep, the similar-products scope,
 * its saved-lanes scope and finally openSavedLane. Each step consumes the scope produced by the
 * one before, so the saved-lanes scope has to be reached before a single lane can be opened.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.SavedLaneScope;
import freight.deeplink.SimilarProductsScope;

import logging.Logger;

import freight.monitoring.FreightEvent;

import steps.DefaultStep;

import util.StringUtils;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

import com.uber.model.core.generated.data.schemas.basic.UUID;

public class SavedLaneDeepLinkWorkflow extends DeepLinkWorkflow {

    public SavedLaneDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(
            RootStreams dependency, SavedLaneParams params) {
        // Values are pulled out before the chain is built so the last lambda captures plain
        // strings rather than the params object.
        String savedLaneUuid = params.getPrimaryParam();
        String notificationUuid = params.getNotificationUuid();

        return dependency.getBuilderStream()
                .then(new DefaultStep())
                .then(SavedLaneDeepLinkWorkflow::openSavedLaneTab)
                .then(SavedLaneDeepLinkWorkflow::openSavedLanes)
                .then((context, scope) -> openSavedLane(savedLaneUuid, notificationUuid,
                        context, scope));
    }

    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseSavedLaneIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (SavedLaneParams) deepLinkModel);
    }

    private static Workflow2<WorkflowContext, SimilarProductsScope> openSavedLaneTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getSimilarProductsScope();
    }

    private static Workflow2<WorkflowContext, SavedLaneScope> openSavedLanes(
            WorkflowContext context, SimilarProductsScope scope) throws Exception {
        return scope.getSavedLanes();
    }

    /**
     * The saved-lane id is wrapped in the data-schemas UUID type; the notification id goes through
     * as a raw string and may be null.
     */
    private static Workflow2<WorkflowContext, SavedLaneScope> openSavedLane(
            String savedLaneuuid, String notificationUuid,
            WorkflowContext context, SavedLaneScope scope) throws Exception {
        return scope.openSavedLane(UUID.wrap(savedLaneuuid), notificationUuid);
    }

    protected SavedLaneParams parseSavedLaneIntent(Intent intent) {
        Uri uri = intent.getData();
        String savedLaneUuid;
        String notificationUuid;
        // With no data URI the result is ('', null). Otherwise a saved-lane id that
        // StringUtils.isEmpty flags becomes '' and is logged under
        // FREIGHT_DEEPLINK_SAVED_LANE_UUID_ERROR, while notificationUUID is kept exactly as the
        // URI returns it, so it is null when absent.
        if (uri != null) {
            savedLaneUuid = uri.getQueryParameter("savedLaneUUID");
            if (StringUtils.isEmpty(savedLaneUuid)) {
                savedLaneUuid = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_SAVED_LANE_UUID_ERROR)
                        .log("SavedLaneUUID is empty. Uri: %s", uri);
            }
            notificationUuid = uri.getQueryParameter("notificationUUID");
            return new SavedLaneParams(savedLaneUuid, notificationUuid);
        }

        return new SavedLaneParams("", null);
    }

    /**
     * savedLaneUuid is final; notificationUuid is set only by the constructor and may be null.
     */
    public static class SavedLaneParams implements DeepLinkModel {

        private final String savedLaneUuid;
        private String notificationUuid;

        SavedLaneParams(String savedLaneUuid, String notificationUuid) {
            this.savedLaneUuid = savedLaneUuid;
            this.notificationUuid = notificationUuid;
        }

        public String getPrimaryParam() {
            return savedLaneUuid;
        }

        public String getNotificationUuid() {
            return notificationUuid;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "5ffca9cd-5442";
    }

}
