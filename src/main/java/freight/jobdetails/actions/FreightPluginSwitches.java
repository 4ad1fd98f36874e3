/*
 * Declares one PluginSwitch accessor for each freight job-details action plugin. A plugin calls
 * getDefault() and then the accessor for its own action.
 */
package freight.jobdetails.actions;

import app.plugin.factory.PluginSwitch;

public interface FreightPluginSwitches {
  /**
   * Delegates to FreightPluginSwitchesFactory.create(), which builds a new
   * DefaultFreightPluginSwitches on every call. Nothing is cached, so each plugin's pluginSwitch()
   * call allocates a fresh switch set.
   */
  static FreightPluginSwitches getDefault() {
    return FreightPluginSwitchesFactory.create();
  }

  /**
   * Each accessor declared here needs a matching method in DefaultFreightPluginSwitches, the
   * implementation that getDefault returns; otherwise that class no longer compiles.
   */
  PluginSwitch shareProductSwitch();

  PluginSwitch completeTrailerDropSwitch();

  PluginSwitch decideOnJobTenderBookSwitch();

  PluginSwitch decideOnJobTenderDispatchSwitch();

  PluginSwitch decideOnOfferSwitch();

  PluginSwitch decideOnOfferDispatchSwitch();

  PluginSwitch decideOnTenderDispatchSwitch();

  PluginSwitch dedicatedLaneSwitch();

  PluginSwitch dispatchOfferSwitch();

  PluginSwitch headToPickupSwitch();

  PluginSwitch offerJobSwitch();

  PluginSwitch shareJobSwitch();

  PluginSwitch shareOfferSwitch();

  PluginSwitch submitDocsSwitch();

  PluginSwitch arriveAtWaypointSwitch();

  PluginSwitch completeDeliverySwitch();

  PluginSwitch confirmTrailerNumberSwitch();

  PluginSwitch confirmTrailerNumberV2Switch();

  PluginSwitch leaveWaypointSwitch();

  PluginSwitch leaveWaypointActionSheetSwitch();

  PluginSwitch headToFirstWaypointActionSheetSwitch();

  PluginSwitch arriveAtWaypointActionSheetSwitch();

  PluginSwitch completeDeliveryActionSheetSwitch();

  PluginSwitch bookingSuspendedSwitch();

  PluginSwitch bookJobSwitch();

  PluginSwitch bookOfferSwitch();

  PluginSwitch bidOnlySwitch();
}
