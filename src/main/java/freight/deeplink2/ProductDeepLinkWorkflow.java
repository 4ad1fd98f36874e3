/*
 * Deep-link workflow that opens similar products for one product, described by productUUID,
 * productType, bidUUID and dedicatedLaneStatus query parameters. parseProductIntent fills
 * ProductParams from the intent's data URI; createWorkflow casts the model back. buildWorkflow
 * turns the parameters into a Product builder whose metadata depends on the type, then chains the
 * root builder stream, a DefaultStep, the similar-products scope and openSimilarProductsFor. The
 * builder is prepared up front and built only when the last step runs.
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
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;

public class ProductDeepLinkWorkflow extends DeepLinkWorkflow {

    public ProductDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(
            RootStreams dependency, ProductParams params) {
        String productUuid = params.getPrimaryParam();
        String productType = params.getProductType();
        String bidUuid = params.getBidUuid();
        String dedicatedLaneStatus = params.getDedicatedLaneStatus();

        // The product id is wrapped in the edge-models UUID type, a different class from the
        // data-schemas UUID imported at the top of the file.
        Product.Builder productBuilder = Product.builder().productUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(productUuid));
        // Only the exact, case-sensitive type 'lane' gets lane-offer metadata; anything else,
        // including the '' the parser substitutes for a missing type, gets offer-bid metadata.
        // Both metadata objects are built with no fields set.
        if (productType.equals("lane")) {
            productBuilder.productMetadata(ProductMetadata.createLaneOfferMetadata(
                    LaneOfferMetadata.builder().build()));
        } else {
            productBuilder.productMetadata(ProductMetadata.createOfferBidMetadata(
                    OfferBidMetadata.builder().build()));
        }

        // The final lambda captures the builder and the two strings, so that step needs only the
        // context and scope the chain supplies.
        return dependency.getBuilderStream()
                .then(new DefaultStep())
                .then(ProductDeepLinkWorkflow::openProductTab)
                .then((context, scope) ->
                        openProduct(productBuilder, bidUuid, dedicatedLaneStatus, context, scope));
    }

    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseProductIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (ProductParams) deepLinkModel);
    }

    private static Workflow2<WorkflowContext, SimilarProductsScope> openProductTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getSimilarProductsScope();
    }

    /**
     * Builds the Product when the step runs and passes bidUuid and dedicatedLaneStatus through
     * unchanged, so either can be null when the link lacks them.
     */
    private static Workflow2<WorkflowContext, freight.deeplink.ProductDetailsFactory> openProduct(
            Product.Builder productBuilder, String bidUuid, String dedicatedLaneStatus,
            WorkflowContext context, SimilarProductsScope scope)
            throws Exception {
        return scope.openSimilarProductsFor(productBuilder.build(), bidUuid, dedicatedLaneStatus);
    }

    protected ProductParams parseProductIntent(Intent intent) {
        Uri uri = intent.getData();
        String productUuid;
        String productType;
        String bidUuid;
        String dedicatedLaneStatus;
        // Only productUUID and productType are defaulted to '' when StringUtils.isEmpty flags
        // them, each logged under FREIGHT_DEEPLINK_PRODUCT_UUID_ERROR; bidUUID and
        // dedicatedLaneStatus stay exactly as the URI returns them. With no data URI the result is
        // ('', '', null, null), which yields offer-bid metadata for an id of ''.
        if (uri != null) {
            productUuid = uri.getQueryParameter("productUUID");
            productType = uri.getQueryParameter("productType");
            bidUuid = uri.getQueryParameter("bidUUID");
            dedicatedLaneStatus = uri.getQueryParameter("dedicatedLaneStatus");
            if (StringUtils.isEmpty(productUuid)) {
                productUuid = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_UUID_ERROR)
                        .log("Product UUID is empty. Uri: %s", uri);
            }
            if (StringUtils.isEmpty(productType)) {
                productType = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_UUID_ERROR)
                        .log("Product UUID is empty. Uri: %s", uri);
            }
            return new ProductParams(productUuid, productType, bidUuid, dedicatedLaneStatus);
        }
        return new ProductParams("", "", null, null);
    }

    /**
     * Holder of the four link values; the id and type are final, while the bid and lane-status
     * fields are set only by the constructor and may be null.
     */
    public static class ProductParams implements DeepLinkModel {
        private final String productUuid;
        private final String productType;
        private String bidUuid;
        private String dedicatedLaneStatus;

        ProductParams(String productUuid, String productType,
                      String bidUuid, String dedicatedLaneStatus) {
            this.productUuid = productUuid;
            this.productType = productType;
            this.bidUuid = bidUuid;
            this.dedicatedLaneStatus = dedicatedLaneStatus;
        }

        public String getPrimaryParam() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }

        public String getBidUuid() {
            return bidUuid;
        }

        public String getDedicatedLaneStatus() {
            return dedicatedLaneStatus;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "4f829438-b406";
    }

}
