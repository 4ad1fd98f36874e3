/*
 * Deep-link workflow that opens a similar-products feed for a product. parseSimilarProductsIntent
 * reads context, productUUID and productType from the intent's data URI into
 * SimilarProductsParams; createWorkflow casts the model back. buildWorkflow maps the strings to a
 * feed-context enum and a DetailsType, then chains the root builder stream, a DefaultStep, the
 * similar-products scope and openSimilarProducts. The context string, not the product id, is the
 * primary parameter here.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.SimilarProductsScope;

import logging.Logger;

import freight.monitoring.FreightEvent;

import steps.DefaultStep;

import util.StringUtils;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext;

public class SimilarProductsDeepLinkWorkflow extends DeepLinkWorkflow {

    public SimilarProductsDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(
            RootStreams dependency, SimilarProductsParams params) {
        String feedContextParam = params.getPrimaryParam();
        String productUuid = params.getProductUuid();
        String productType = params.getProductType();

        // Feed context matching ignores case: 'canceled' or 'CANCELED' gives CANCELED, 'Lost_Bid'
        // gives LOST_BID; any other value, including '', leaves it null, and that null is passed
        // on to openSimilarProducts.
        GetSimilarProductsFeedContext feedContext = null;
        if (feedContextParam.equalsIgnoreCase("canceled")) {
            feedContext = GetSimilarProductsFeedContext.CANCELED;
        } else if (feedContextParam.equalsIgnoreCase("lost_bid")) {
            feedContext = GetSimilarProductsFeedContext.LOST_BID;
        }

        // DetailsType defaults to OFFER and, unlike the feed context, is matched case-sensitively:
        // 'job' gives JOB and 'tender' gives TENDER, while 'Job' or '' stay OFFER.
        DetailsType detailsType = DetailsType.OFFER;
        if (productType.equals("job")) {
            detailsType = DetailsType.JOB;
        } else if (productType.equals("tender")) {
            detailsType = DetailsType.TENDER;
        }

        // Effectively final copies are needed because the lambda below cannot capture feedContext
        // or detailsType, which are reassigned above.
        GetSimilarProductsFeedContext finalFeedContext = feedContext;
        DetailsType finalDetailsType = detailsType;
        return dependency.getBuilderStream()
                .then(new DefaultStep())
                .then(SimilarProductsDeepLinkWorkflow::openSimilarProductsTab)
                .then((context, scope) -> openSimilarProducts(finalFeedContext, productUuid,
                        finalDetailsType, context, scope));
    }

    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseSimilarProductsIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (SimilarProductsParams) deepLinkModel);
    }

    private static Workflow2<WorkflowContext, SimilarProductsScope> openSimilarProductsTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getSimilarProductsScope();
    }

    private static Workflow2<WorkflowContext, freight.deeplink.SimilarProductsFeed> openSimilarProducts(
            GetSimilarProductsFeedContext feedContext, String productUUID, DetailsType detailsType,
            WorkflowContext context, SimilarProductsScope scope) throws Exception {
        // Only the product id is wrapped here, in the data-schemas UUID type; the feed context and
        // details type arrive already resolved by buildWorkflow.
        return scope.openSimilarProducts(feedContext, UUID.wrap(productUUID), detailsType);
    }

    protected SimilarProductsParams parseSimilarProductsIntent(Intent intent) {
        Uri uri = intent.getData();
        String feedContext;
        String productUuid;
        String productType;
        // Each of the three values is replaced by '' when StringUtils.isEmpty flags it, logged
        // under its own event for context, product UUID or product type. With no data URI all
        // three are '' and nothing is logged, giving a null feed context and OFFER details for an
        // id of ''.
        if (uri != null) {
            feedContext = uri.getQueryParameter("context");
            productUuid = uri.getQueryParameter("productUUID");
            productType = uri.getQueryParameter("productType");
            if (StringUtils.isEmpty(feedContext)) {
                feedContext = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_CONTEXT_ERROR)
                        .log("Context is empty. Uri: %s", uri);
            }
            if (StringUtils.isEmpty(productUuid)) {
                productUuid = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_UUID_ERROR)
                        .log("Product UUID is empty. Uri: %s", uri);
            }
            if (StringUtils.isEmpty(productType)) {
                productType = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_TYPE_ERROR)
                        .log("Product type is empty. Uri: %s", uri);
            }
            return new SimilarProductsParams(feedContext, productUuid, productType);
        }
        return new SimilarProductsParams("", "", "");
    }

    /**
     * Immutable triple of link values; getPrimaryParam returns the feed context string that
     * buildWorkflow maps to the enum.
     */
    public static class SimilarProductsParams implements DeepLinkModel {
        private final String feedContextParam;
        private final String productUuid;
        private final String productType;

        SimilarProductsParams(String feedContextParam,
                              String productUuid, String productType) {
            this.feedContextParam = feedContextParam;
            this.productUuid = productUuid;
            this.productType = productType;
        }

        public String getPrimaryParam() {
            return feedContextParam;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "4721eefa-2661";
    }

}
