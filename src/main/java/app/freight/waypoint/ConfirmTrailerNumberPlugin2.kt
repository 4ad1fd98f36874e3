package app.freight.waypoint

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView

/**
 * A plugin for creating a [ConfirmTrailerNumberActionScope] router from the UFC action.
 */
class ConfirmTrailerNumberPlugin2(
  private val parent: Parent2,
  private val ctaChangeStateListener: DocumentsView
) : PluginFactory<WaypointDetailsAction, ViewRouter<*, *>> {
  override fun createNewPlugin(dynamicDependency: WaypointDetailsAction): ViewRouter<*, *> {
    return createRouter(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: WaypointDetailsAction): Boolean {
    return isConfirmTrailerApplicable(dynamicDependency)
  }

  override fun pluginSwitch(): PluginSwitch {
    return WaypointPluginSpecs.create().confirmTrailerNumberV2Switch()
  }

  private fun createRouter(dynamicDependency: WaypointDetailsAction): ViewRouter<*, *> {
    val confirmationTrailerNumberActionV2 = dynamicDependency.confirmTrailerNumberActionV2
    // The check throws IllegalStateException when the action is absent, and it smart-casts the
    // value to non-null for the call below.
    check(confirmationTrailerNumberActionV2 != null) {
      "ConfirmationTrailerNumberActionV2 should not be null"
    }
    val scope = createScope(confirmationTrailerNumberActionV2)
    // Parent2.createScope may return null. A null scope and a null router both fail here with
    // IllegalStateException, carrying the same message as the check above.
    return checkNotNull(scope?.router()) {
      "ConfirmationTrailerNumberActionV2 should not be null"
    } as ViewRouter<*, *>
  }

  /**
   * The page context is always WAYPOINT_DETAILS for this plugin.
   */
  private fun createScope(action: ConfirmTrailerNumberActionV2): ConfirmTrailerNumberActionScope? {
    return parent.createScope(
      parent.getParentView(),
      action,
      ctaChangeStateListener,
      PageContextV2.WAYPOINT_DETAILS
    )
  }

  /**
   * This is public, so callers can test for the trailer-number action without going through
   * isApplicable.
   */
  fun isConfirmTrailerApplicable(dynamicDependency: WaypointDetailsAction): Boolean {
    return dynamicDependency.isConfirmTrailerNumberActionV2
  }

  /**
   * Parent of [ConfirmTrailerNumberPlugin2]. This is required so that we can instantiate a
   * [ConfirmTrailerNumberActionScope].
   */
  interface Parent2 {
    fun getParentView(): ViewGroup

    /**
     * Create a scope for the [ConfirmTrailerNumberActionScope].
     *
     * @param parent the parent view group that will host this scope's view.
     * @param action the action for which the scope will be created.
     * @param listener DocumentCTA handling action state change events.
     * @param context the page location context.
     * @return the Confirm Trailer Number Action scope.
     */
    fun createScope(
      parent: ViewGroup,
      action: ConfirmTrailerNumberActionV2,
      listener: DocumentsView?,
      context: PageContextV2
    ): ConfirmTrailerNumberActionScope?
  }
}
