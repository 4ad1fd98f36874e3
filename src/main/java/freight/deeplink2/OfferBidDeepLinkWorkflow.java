/*
 * Deep-link workflow that opens a specific offer, optionally with a bid, in the product search
 * area. parseOfferBidIntent pulls offerUUID and bidUUID from the intent's data URI into
 * OfferBidParams. createWorkflow casts that model back, and buildWorkflow chains the root builder
 * stream, a DefaultStep, the product search scope and a searchByProduct call.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.ProductSearchScope;

import logging.Logger;

import freight.monitoring.FreightEvent;

import freight.parameters.FreightParameters;

import steps.DefaultStep;

import util.StringUtils;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

import com.uber.model.core.generated.data.schemas.basic.UUID;

public class OfferBidDeepLinkWorkflow extends DeepLinkWorkflow {

    private final FreightParameters dependency;

    public OfferBidDeepLinkWorkflow(Intent intent, FreightParameters parameters) {
        super(intent);
        dependency = parameters;
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(RootStreams rootStreams,
                                                         OfferBidParams params) {
        // Both values are read before the chain is built and captured by the final lambda, so that
        // step uses the parsed ids whenever the workflow runs.
        String offerUuid = params.getPrimaryParam();
        String bidUuid = params.getBidUuid();

        return rootStreams.getBuilderStream()
                .then(new DefaultStep())
                .then(OfferBidDeepLinkWorkflow::openOfferBidTab)
                .then((context, scope) -> openOfferBid(offerUuid, bidUuid, context, scope));
    }


    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseOfferBidIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (OfferBidParams) deepLinkModel);
    }

    private static Workflow2<WorkflowContext, ProductSearchScope> openOfferBidTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getProductSearchScope();
    }

    private static Workflow2<WorkflowContext, ProductSearchScope> openOfferBid(
            String offerUuid, String bidUuid, WorkflowContext context, ProductSearchScope scope)
            throws Exception {
        // The offer id is wrapped in the data-schemas UUID type, while the bid id is passed as a
        // raw string, which is null when the link has no bidUUID.
        return scope.searchByProduct(UUID.wrap(offerUuid), bidUuid);
    }

    protected OfferBidParams parseOfferBidIntent(Intent intent) {
        Uri uri = intent.getData();
        String offerUuid;
        String bidUuid;
        // With no data URI the result is ('', null). Otherwise an offer id that
        // StringUtils.isEmpty flags is replaced by '' and logged under
        // FREIGHT_DEEPLINK_PENDING_TAB_ERROR, while bidUUID is taken as the URI returns it, so it
        // can be null.
        if (uri != null) {
            offerUuid = uri.getQueryParameter("offerUUID");
            if (StringUtils.isEmpty(offerUuid)) {
                offerUuid = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PENDING_TAB_ERROR)
                        .log("OfferUUID is empty. Uri: %s", uri);
            }
            bidUuid = uri.getQueryParameter("bidUUID");
            return new OfferBidParams(offerUuid, bidUuid);
        }
        return new OfferBidParams("", null);
    }

    /**
     * offerUuid is final; bidUuid is set only by the constructor and stays null when the link
     * lacks it.
     */
    public static class OfferBidParams implements DeepLinkModel {
        private final String offerUuid;
        private String bidUuid;

        OfferBidParams(String offerUuid, String bidUuid) {
            this.offerUuid = offerUuid;
            this.bidUuid = bidUuid;
        }

        public String getPrimaryParam() {
            return offerUuid;
        }

        public String getBidUuid() {
            return bidUuid;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "0d8429b6-d88c";
    }

}
