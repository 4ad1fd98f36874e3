package app.jobdetails

import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.JobDetails
import com.google.common.collect.ImmutableList as x_2

/**
 * Cards come empty from x_2.of(), not from res. OfferType is null when legacyOfferMetadata is absent.
 */
object JobDetailsMapper {

    /**
     * JvmStatic lets Java call this without INSTANCE.
     */
    @JvmStatic
    fun toJobDetails(res: GetProductDetailsRes) = JobDetails(
        jobUUID = res.product.productUUID,
        jobContentHash = res.productContentHash,
        cards = x_2.of(),
        action = res.action,
        jobDetailsStatus = res.productDetailTitle,
        offerType = res.product.productMetadata.legacyOfferMetadata?.offerType,
        educationPage = res.educationPage,
    )

}
