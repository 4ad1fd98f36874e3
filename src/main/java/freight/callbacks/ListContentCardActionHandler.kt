/*
 * Routes a list content card's primary action to the job details router, either opening a deeplink
 * or showing education details.
 */
package freight.callbacks

import app.freight.cards.ListContentCardPlugin
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCardAction
import com.zalrilix.freight.jobdetails.JobDetailsRouter

class ListContentCardActionHandler(
    private val router: JobDetailsRouter
) : ListContentCardPlugin.ActionListener {

  override fun onAction(primaryAction: ListContentCardAction) {
    // The deeplink check wins when both flags are set; a flagged branch whose payload is null does
    // nothing and never falls through to the next branch.
    when {
      primaryAction.isCardDeeplinkAction -> {
        primaryAction.cardDeeplinkAction?.deeplinkURL?.let { deeplinkURL ->
          router.openLink(deeplinkURL)
        }
      }
      primaryAction.isEducationDetailsRouteAction -> {
        primaryAction.educationDetailsRouteAction?.educationType?.let { educationType ->
          router.showEducationDetails(educationType)
        }
      }
    }
  }
}
