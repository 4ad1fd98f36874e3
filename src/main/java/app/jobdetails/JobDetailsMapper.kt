package app.jobdetails

import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.JobDetails
import lm.x_2

/**
 * Products come from x_2.g(), not from res. OfferType is null when legacyOfferMetadata is absent.
 */
object JobDetailsMapper {

    /**
     * JvmStatic lets Java call this without INSTANCE.
     */
    @JvmStatic
    fun toJobDetails(res: GetProductDetailsRes) = JobDetails(
        productUUID = res.product().productUUID(),
        productContentHash = res.productContentHash(),
        products = x_2.g(),
        action = res.action(),
        title = res.productDetailTitle(),
        offerType = res.product().productMetadata().legacyOfferMetadata()?.offerType(),
        educationContent = res.educationPage(),
    )

}
