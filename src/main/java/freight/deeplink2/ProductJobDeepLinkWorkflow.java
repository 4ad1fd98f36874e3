/*
 * Deep-link workflow that opens job details through the similar-products area.
 * parseProductJobIntent reads productUUID and productType from the intent's data URI into
 * ProductJobParams, defaulting a missing type to 'job'. createWorkflow casts the model back, and
 * buildWorkflow builds a Product with type-dependent metadata and chains the root builder stream,
 * a DefaultStep and the similar-products scope. Only for the type 'job' does it go on to open
 * similar products for that Product and fetch its details by id.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import com.zalrilix.presidio.freight.root.RootStreams;

import freight.deeplink.DeepLinkModel;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.SimilarProductsScope;

import logging.Logger;

import freight.monitoring.FreightEvent;

import steps.DefaultStep;

import util.StringUtils;

import app.stream.Workflow2;
import app.stream.Workflow2.WorkflowContext;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;

import io.reactivex.functions.BiFunction;

public class ProductJobDeepLinkWorkflow extends DeepLinkWorkflow {

    public ProductJobDeepLinkWorkflow(Intent intent) {
        super(intent);
    }

    protected Workflow2<WorkflowContext, ?> buildWorkflow(
            RootStreams dependency, ProductJobParams params) {
        String productUuid = params.getPrimaryParam();
        String productType = params.getProductType();

        // The Product needs the edge-models UUID type for its id; the details step later wraps the
        // same string in the data-schemas UUID type instead.
        Product.Builder productBuilder = Product.builder().productUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(productUuid));
        // Metadata choice: 'job' gives legacy-offer metadata with DetailsType.JOB, 'offer' the
        // same with DetailsType.OFFER, and anything else offer-bid metadata; comparisons are exact
        // and case-sensitive, so 'Job' lands in the offer-bid branch.
        if (productType.equals("job")) {
            productBuilder.productMetadata(
                    ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder()
                            .detailsType(DetailsType.JOB)
                            .build()));
        } else if (productType.equals("offer")) {
            productBuilder.productMetadata(
                    ProductMetadata.createLegacyOfferMetadata(LegacyOfferMetadata.builder()
                            .detailsType(DetailsType.OFFER)
                            .build()));
        } else {
            // Any other product type is treated as an offer bid
            productBuilder.productMetadata(ProductMetadata.createOfferBidMetadata(
                    OfferBidMetadata.builder().build()));
        }

        Workflow2<WorkflowContext, ?> workflow = dependency.getBuilderStream()
                .then(new DefaultStep())
                .then(ProductJobDeepLinkWorkflow::openProductJobTab);
        // For every other type the returned workflow ends at the similar-products scope.
        if (productType.equals("job")) {

            // The cast recovers the scope type that the wildcard variable hides, and the explicit
            // BiFunction type fixes the lambda's result type so the following then call knows it
            // receives a ProductDetailsFactory.
            workflow = ((Workflow2<WorkflowContext, SimilarProductsScope>) workflow).then(
                    (BiFunction<WorkflowContext, SimilarProductsScope, Workflow2<WorkflowContext, ProductDetailsFactory>>)
                            (context, scope) -> openJobProduct(productBuilder, context, scope))
                    .then((context, scope) ->
                            openJobDetails(productUuid, context, scope));
        }
        return workflow;
    }

    @Override
    protected DeepLinkModel parseDeepLinkModel(Intent intent) {
        return parseProductJobIntent(intent);
    }

    @Override
    protected Workflow2<WorkflowContext, ?> createWorkflow(RootStreams dependency,
                                                          DeepLinkModel deepLinkModel) {
        return buildWorkflow(dependency, (ProductJobParams) deepLinkModel);
    }

    private static Workflow2<WorkflowContext, SimilarProductsScope> openProductJobTab(
            WorkflowContext context, FreightRootScope scope) throws Exception {
        return scope.getSimilarProductsScope();
    }

    private static Workflow2<WorkflowContext, ProductDetailsFactory> openJobProduct(
            Product.Builder productBuilder, WorkflowContext context, SimilarProductsScope scope)
            throws Exception {
        // Opens similar products for the built Product with '' for both the bid and dedicated-lane
        // arguments, which this link type does not carry.
        return scope.openSimilarProductsFor(productBuilder.build(), "", "");
    }

    private static Workflow2<WorkflowContext, freight.deeplink.ProductDetailsScope> openJobDetails(
            String productUuid, WorkflowContext context, ProductDetailsFactory scope)
            throws Exception {
        // Looks the product up by the raw productUuid wrapped in the data-schemas UUID type.
        return scope.getProductDetails(UUID.wrap(productUuid));
    }

    protected ProductJobParams parseProductJobIntent(Intent intent) {
        Uri uri = intent.getData();
        String productUuid;
        String productType;
        // Here a missing type becomes 'job' rather than '', so a link carrying only productUUID
        // opens job details; an id that StringUtils.isEmpty flags becomes '' and is logged. With
        // no data URI both values are '', so the metadata is offer-bid and the workflow stops at
        // the similar-products scope.
        if (uri != null) {
            productUuid = uri.getQueryParameter("productUUID");
            productType = uri.getQueryParameter("productType");
            if (StringUtils.isEmpty(productUuid)) {
                productUuid = "";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_UUID_ERROR)
                        .log("Product UUID is empty. Uri: %s", uri);
            }
            if (StringUtils.isEmpty(productType)) {
                productType = "job";
                Logger.event(FreightEvent.FREIGHT_DEEPLINK_PRODUCT_TYPE_ERROR)
                        .log("Product type is empty. Uri: %s", uri);
            }
            return new ProductJobParams(productUuid, productType);
        }
        return new ProductJobParams("", "");
    }

    /**
     * Immutable pair of id and type; getProductType drives both the metadata branch and whether
     * the details steps are added.
     */
    public static class ProductJobParams implements DeepLinkModel {
        private final String productUuid;
        private final String productType;

        ProductJobParams(String productUuid, String productType) {
            this.productUuid = productUuid;
            this.productType = productType;
        }

        public String getPrimaryParam() {
            return productUuid;
        }

        public String getProductType() {
            return productType;
        }
    }

    @Override
    public String getAnalyticsId() {
        return "8b6b5337-16fe";
    }

}
