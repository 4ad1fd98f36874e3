/*
 * Drives an informational screen in the verification flow by reacting to screen events. When the
 * view reports that it is ready, the interactor builds a view model from the titles of the current
 * flow's first step and pushes it to the action stream. The primary button routes to help or to a
 * deeplink, while the secondary button or a detach aborts the flow through the listener.
 */
package identity.info.screen

import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.rtapi.models.safety_identity.ImageEnum
import com.uber.model.core.generated.rtapi.models.safety_identity.Titles
import com.uber.rib.core.ad_2
import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import com.uber.safety.identity.info.screen.models.ButtonViewModel
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenAction
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent
import com.uber.safety.identity.info.screen.models.IllustrationContent
import com.uber.safety.identity.info.screen.models.InfoScreenViewModel
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import identity.verification2.ValvoNoListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.zalrilix.presidio.freight.R
import validation.ObservableSource2
import validation.Validator

internal class InfoScreenInteractor(
  private val eventStream: ObservableSource2<IdentityInfoScreenEvent>,
  private val actionStream: Validator<IdentityInfoScreenAction>,
  private val listener: ValvoNoListener,
  private val context: IdentityVerificationContext,
) : Worker {

  override fun a(lifecycle: WorkerScopeProvider) {
    eventStream.stream()
      .onEach { event: IdentityInfoScreenEvent ->
        when (event) {
          IdentityInfoScreenEvent.RibReady -> {
            // A null titles object still yields a view model, with null texts and no illustration.
            val titles = findTitles(context)
            val viewModel =
              InfoScreenViewModel(
                titles?.localizedTitle(),
                titles?.localizedSubtitle(),
                ButtonViewModel(titles?.localizedPrimaryButtonTitle()) {
                  // Titles are looked up again at click time rather than captured from the ready
                  // event.
                  val t = findTitles(context)
                  routeHelpOrDeeplink(t?.helpNodeId(), t?.deeplinkUrl())
                },
                ButtonViewModel(titles?.localizedSecondaryButtonTitle()) {
                  listener.onAbort()
                },
                titles?.image().buildIllustration(),
              )
            actionStream.validate(IdentityInfoScreenAction.SetInfoScreenViewModel(viewModel))
          }
          IdentityInfoScreenEvent.Detach -> listener.onAbort()
        }
      }
      .launchIn(ad_2.a(lifecycle as ScopeProvider))
  }

  /**
   * A help node wins over a deeplink. With helpNodeId empty and deeplinkUrl set, the deeplink
   * action is sent and the listener completes; with both null or empty, the flow aborts.
   */
  private fun routeHelpOrDeeplink(helpNodeId: String?, deeplinkUrl: String?) {
    when {
      !helpNodeId.isNullOrEmpty() ->
        actionStream.isValid(IdentityInfoScreenAction.ShowHelpNode(helpNodeId))
      !deeplinkUrl.isNullOrEmpty() -> {
        // Only the deeplink branch calls onComplete; showing a help node leaves the listener
        // untouched.
        actionStream.isValid(IdentityInfoScreenAction.OpenDeeplink(deeplinkUrl))
        listener.onComplete()
      }
      else -> listener.onAbort()
    }
  }

  /**
   * Maps the server image enum to a bundled drawable; null, or any value not listed, gives no
   * illustration.
   */
  private fun ImageEnum?.buildIllustration(): IllustrationContent? =
    when (this) {
      ImageEnum.CIRCLE_CHECK_MARK ->
        IllustrationContent(R.drawable.messaging_badge_success_low)
      ImageEnum.CIRCLE_EXCLAMATION_MARK ->
        IllustrationContent(R.drawable.circle_exclamation_mark_red)
      ImageEnum.TRIANGLE_EXCLAMATION_MARK ->
        IllustrationContent(R.drawable.warning_exclamation_mark_yellow)
      ImageEnum.CLOCK_REFRESH ->
        IllustrationContent(R.drawable.clock_refresh_blue)
      ImageEnum.VERIFIED_BADGE ->
        IllustrationContent(R.drawable.verified_badge)
      else -> null /* No image or unknown enum */
    }

  /**
   * Only the first step spec's titles are used; an absent flow, an absent spec list or an empty
   * list gives null.
   */
  private fun findTitles(
    context: IdentityVerificationContext,
  ): Titles? = context.currentFlow?.clientFlowStepsSpec()?.firstOrNull()?.titles()
}
