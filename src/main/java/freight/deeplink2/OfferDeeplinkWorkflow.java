/*
 * Opens a search for one offer from a deep link. parseDeepLinkModel reads offerUUID from the URI
 * into OfferParams and uses an empty string whenever the URI or the parameter is missing.
 * createWorkflow runs DefaultStep and then calls FreightRootScope.openSearchFor with that value.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.FreightRootScope;

import app.stream.Workflow2;

import steps.DefaultStep;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.monitoring.FreightEvent;

import logging.Logger;

import util.StringUtils;

public class OfferDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, OfferDeeplinkWorkflow.OfferParams> {

    public OfferDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, OfferParams params) {
        // Read before the chain is built, so the lambda captures this string rather than the
        // params object.
        String offerUuid = params.getOfferUuid();
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then((Workflow2.WorkflowContext workflowContext, FreightRootScope freightRootScope)
                        -> freightRootScope.openSearchFor(offerUuid));
    }

    @Override
    public String getAnalyticsId() {
        return "c51cc17c-5d27";
    }

    @Override
    protected OfferDeeplinkWorkflow.OfferParams parseDeepLinkModel(Intent intent) {
        // Starts as "" so that every path yields a non-null value. openSearchFor may receive "",
        // but never null.
        String offerUuid = "";

        Uri uri = intent.getData();
        if (uri != null) {
            String offerUuidParam = uri.getQueryParameter("offerUUID");
            // Both a null and an empty parameter count as empty here and are logged with the
            // lane-search error event. A null URI skips this check and its log and returns ""
            // without logging.
            if (StringUtils.isEmpty(offerUuidParam)) {
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_LANE_SEARCH_UUID_ERROR)
                        .log("OfferUUID is empty. Uri: %s", uri);
            } else {
                offerUuid = offerUuidParam;
            }
            return new OfferDeeplinkWorkflow.OfferParams(offerUuid);
        }
        else {
            return new OfferParams("");
        }
    }

    public static class OfferParams implements DeepLinkModel {
        private final String offerUuid;

        OfferParams(String loadId) {
            this.offerUuid = loadId;
        }

        public String getOfferUuid() {
            return offerUuid;
        }
    }
}
