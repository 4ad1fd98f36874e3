/*
 * Converts an offer job action into a dispatch offer action, copying its button text, content
 * hash, ELD, urgency, disabled and bid fields and fixing the offer type to SINGLE_JOB.
 */
package freight.dedicatedlane

import app.product.ProductKind
import app.product.ProductTypeMapper
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction
import com.uber.model.core.generated.freight.ufc.presentation.OfferType

object DispatchOfferActionMapper {
  /**
   * Map the OfferJobAction to DispatchOfferAction
   * SINGLE_JOB offer type will be used. Returns null when the product is not an offer.
   */
  @JvmStatic
  fun toDispatchOfferAction(jobAction: OfferJobAction): DispatchOfferAction? {
    return when {
      ProductTypeMapper.toKind(jobAction.product) == ProductKind.OFFER -> {
        // Even when the kind check passes, a null product still yields null through this let, so
        // callers must handle null in both cases.
        jobAction.product?.let { product ->
          DispatchOfferAction(
            offerUUID = product.productUUID,
            dispatchOfferButtonText = jobAction.offerJobButtonText,
            offerContentHash = jobAction.jobContentHash,
            offerType = OfferType.SINGLE_JOB,
            isCarrierELDIntegrated = jobAction.isCarrierELDIntegrated,
            urgencyLevelIndicator = jobAction.urgencyLevelIndicator,
            actionDisabled = jobAction.actionDisabled,
            offerBidAction = jobAction.offerBidAction
          )
        }
      }
      else -> {
        null
      }
    }
  }
}
