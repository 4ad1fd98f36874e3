/*
 * Gives PluginCreator its waypoint-action plugin factories. Every factory is built with the same
 * Parent2 and CTA state listener. Parent2 combines each factory's builder or parent interface, so
 * a single object can create the scopes for all of them. isActionSheet sorts actions by their
 * action-sheet flags for callers. To add a plugin, add it to the list and, if it needs its own
 * builder, extend Parent2.
 */
package app.freight.waypoint

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView
import com.google.common.collect.ImmutableList

/**
 * The collection of plugins to display [WaypointDetailsAction]s.
 */
open class WaypointDetailsPluginProvider(
  cachedExperiments: CachedExperiments,
  pluginSettings: FeatureGate,
  private val parent: Parent2,
  private val ctaStateChangeListener: DocumentsView
) : PluginCreator<WaypointDetailsAction, ViewRouter<*, *>>(cachedExperiments, pluginSettings) {

  /**
   * Parent of the [WaypointDetailsPluginProvider].
   */
  interface Parent2 :
    ArriveAtWaypointPlugin.ArriveAtWaypointBuilder,
    ArriveAtWaypointActionSheetPlugin.ArriveAtWaypointActionSheetBuilder,
    CompleteDeliveryPlugin.CompleteDeliveryBuilder,
    CompleteDeliveryActionSheetPlugin.Parent2,
    ConfirmTrailerNumberPlugin.ConfirmTrailerNumberBuilder,
    ConfirmTrailerNumberPlugin2.Parent2,
    HeadToFirstWaypointActionSheetPlugin.HeadToFirstWaypointActionSheetBuilder,
    LeaveWaypointPlugin.LeaveWaypointBuilder,
    LeaveWaypointActionSheetPlugin.LeaveWaypointActionSheetBuilder

  /**
   * The factories have different concrete types, so they are collected as Any and cast to the
   * factory list type. The cast is not checked element by element, so a wrong type fails only
   * where the list is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getPluginFactories(): List<PluginFactory<WaypointDetailsAction, ViewRouter<*, *>>> {
    return ImmutableList.of<Any>(
      ArriveAtWaypointPlugin(parent, ctaStateChangeListener),
      ArriveAtWaypointActionSheetPlugin(parent, ctaStateChangeListener),
      CompleteDeliveryPlugin(parent, ctaStateChangeListener),
      ConfirmTrailerNumberPlugin(parent, ctaStateChangeListener),
      HeadToFirstWaypointActionSheetPlugin(parent, ctaStateChangeListener),
      LeaveWaypointPlugin(parent, ctaStateChangeListener),
      LeaveWaypointActionSheetPlugin(parent, ctaStateChangeListener),
      CompleteDeliveryActionSheetPlugin(parent, ctaStateChangeListener),
      ConfirmTrailerNumberPlugin2(parent, ctaStateChangeListener)
    ) as List<PluginFactory<WaypointDetailsAction, ViewRouter<*, *>>>
  }

  /**
   * Returns true for exactly four action-sheet flags. An action flagged only as
   * isConfirmTrailerNumberActionV2, or as the non-sheet complete-delivery action, gives false.
   */
  fun isActionSheet(waypointDetailsAction: WaypointDetailsAction): Boolean {
    return waypointDetailsAction.isHeadToFirstWaypointActionSheet
      || waypointDetailsAction.isArriveAtWaypointActionSheet
      || waypointDetailsAction.isLeaveWaypointActionSheet
      || waypointDetailsAction.isCompleteDeliveryActionSheet
  }
}
