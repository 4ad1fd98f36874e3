/*
 * Maps a waypoint action to the router of a complete-delivery action sheet. isApplicable reads the
 * action's flag, and pluginSwitch gates the plugin through WaypointPluginSpecs. createNewPlugin
 * unwraps the sheet payload, asks Parent2 to build a scope on its parent view together with the
 * CTA state listener, and returns that scope's router. Call createNewPlugin only after
 * isApplicable returns true.
 */
package app.freight.waypoint

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScope
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView

class CompleteDeliveryActionSheetPlugin(
  private val parent: CompleteDeliveryActionSheetPlugin.Parent2,
  private val ctaStateChangeListener: DocumentsView
) : PluginFactory<WaypointDetailsAction, ViewRouter<*, *>> {
  override fun createNewPlugin(dynamicDependency: WaypointDetailsAction): ViewRouter<*, *> {
    return createRouter(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: WaypointDetailsAction): Boolean {
    return isCompleteDeliveryApplicable(dynamicDependency)
  }

  override fun pluginSwitch(): PluginSwitch {
    return WaypointPluginSpecs.create().completeDeliveryActionSheetSwitch()
  }

  private fun createRouter(dynamicDependency: WaypointDetailsAction): ViewRouter<*, *> {
    // If the flag is set but the payload is null, this throws IllegalStateException with the
    // message below.
    return checkNotNull(dynamicDependency.completeDeliveryActionSheet) {
      "CompleteDeliveryActionSheet should not be null"
    }.let {
      // The cast throws ClassCastException if the scope's router is not a ViewRouter.
      parent.createScope(parent.getParentView(), it, ctaStateChangeListener).router() as ViewRouter<*, *>
    }
  }

  private fun isCompleteDeliveryApplicable(dynamicDependency: WaypointDetailsAction): Boolean {
    return dynamicDependency.isCompleteDeliveryActionSheet
  }

  /**
   * Supplies the host view and builds the scope. The listener parameter is nullable here, but this
   * plugin always passes its non-null listener.
   */
  interface Parent2 {
    fun getParentView(): ViewGroup

    fun createScope(
      parent: ViewGroup,
      action: CompleteDeliveryActionSheet,
      listener: DocumentsView?
    ): CompleteDeliveryActionSheetScope
  }
}
