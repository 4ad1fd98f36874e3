/*
 * Describes one screen in the verification flow: it builds its own router from a parent view, an
 * optional context, a result listener and child dependencies, and exposes a tag and transition
 * configuration.
 */
package identity.verification2

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import screen.transition.ScreenTransition

interface ScreenStack {

  /**
   * Creates the router for this screen.
   */
  fun createRouter(
    parentViewGroup: ViewGroup,
    context: IdentityVerificationContext?,
    listener: ResultListener,
    childDependencies: ChildDependencies,
  ): ViewRouter<*, *>

  /**
   * Pairs the transition used when this screen is shown with the tag that identifies it.
   */
  data class ScreenStackConfiguration(
    val screenChangeHandler: ScreenTransition,
    val tag: String,
  )

  fun getTag(): String

  fun getScreenStackConfiguration(): ScreenStackConfiguration
}
