/*
 * Makes sure job details always yield a Product. An existing product is returned as is; otherwise
 * a new one is built from the job's own fields.
 */
package freight.dedicatedlane;

import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadataUnionType;

import jobdetails.JobDetails2;

public final class ProductMapper {
    // Builds a legacy-offer product when the job details carry none.
    public static Product toProduct(JobDetails2 jobDetails) {
        if (jobDetails.getProduct() == null) {
            // The job UUID becomes the product UUID. The metadata union is marked
            // LEGACY_OFFER_METADATA, so readers look at legacyOfferMetadata, which holds the job's
            // details type and offer type.
            return Product
                    .builder()
                    .productUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(jobDetails.getUuid()))
                    .productMetadata(
                        ProductMetadata.builder()
                                .legacyOfferMetadata(
                                        LegacyOfferMetadata.builder()
                                                .detailsType(jobDetails.getDetailsType())
                                                .offerType(jobDetails.getOfferType())
                                                .build())
                                .type(ProductMetadataUnionType.LEGACY_OFFER_METADATA)
                                .build())
                    .build();
        } else {
            // Returned unchanged; no field from the job details is merged into it.
            return jobDetails.getProduct();
        }
    }
}
