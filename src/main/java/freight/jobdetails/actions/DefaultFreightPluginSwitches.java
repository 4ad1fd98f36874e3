/*
 * Supplies the default PluginSwitch for each freight job-details action plugin. Every method
 * builds a new switch on each call through PluginSwitch.create. Each passes the shared namespace
 * "freight_mobile", a key specific to its action, and true as the third argument, so all switches
 * here get the same third value. Plugins reach this class through
 * FreightPluginSwitches.getDefault(), which creates a new instance each time, so no switch object
 * is cached or shared between calls.
 */
package freight.jobdetails.actions;

import app.plugin.factory.PluginSwitch;

public class DefaultFreightPluginSwitches implements FreightPluginSwitches {
  @Override
  public PluginSwitch completeTrailerDropSwitch() {
    // The second argument is the key that separates this switch from the others in the
    // freight_mobile namespace; every one of the 27 methods here uses a different key.
    return PluginSwitch.create(
        "freight_mobile", "complete_trailer_drop_action", true);
  }

  @Override
  public PluginSwitch decideOnJobTenderBookSwitch() {
    // Tender-book and tender-dispatch, just below, have separate keys, so each
    // decide-on-job-tender plugin is gated on its own.
    return PluginSwitch.create(
        "freight_mobile", "decide_on_job_tender_book_action", true);
  }

  @Override
  public PluginSwitch decideOnJobTenderDispatchSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "decide_on_job_tender_dispatch_action", true);
  }

  @Override
  public PluginSwitch decideOnOfferSwitch() {
    return PluginSwitch.create("freight_mobile", "decide_on_offer_action", true);
  }

  @Override
  public PluginSwitch decideOnOfferDispatchSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "decide_on_offer_dispatch_action", true);
  }

  @Override
  public PluginSwitch decideOnTenderDispatchSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "decide_on_tender_dispatch_action", true);
  }

  @Override
  public PluginSwitch dedicatedLaneSwitch() {
    return PluginSwitch.create("freight_mobile", "dedicated_lane_action", true);
  }

  @Override
  public PluginSwitch dispatchOfferSwitch() {
    return PluginSwitch.create("freight_mobile", "dispatch_offer_action", true);
  }

  @Override
  public PluginSwitch headToPickupSwitch() {
    return PluginSwitch.create("freight_mobile", "head_to_pickup_action", true);
  }

  @Override
  public PluginSwitch offerJobSwitch() {
    return PluginSwitch.create("freight_mobile", "offer_job_action", true);
  }

  @Override
  public PluginSwitch shareJobSwitch() {
    return PluginSwitch.create("freight_mobile", "share_job_action", true);
  }

  @Override
  public PluginSwitch shareOfferSwitch() {
    return PluginSwitch.create("freight_mobile", "share_offer_action", true);
  }

  @Override
  public PluginSwitch submitDocsSwitch() {
    return PluginSwitch.create("freight_mobile", "submit_docs_action", true);
  }

  @Override
  public PluginSwitch arriveAtWaypointSwitch() {
    // Unlike most keys here, this one and leave_waypoint carry no _action suffix.
    // ArriveAtWaypointPlugin reads this switch.
    return PluginSwitch.create("freight_mobile", "arrive_at_waypoint", true);
  }

  @Override
  public PluginSwitch completeDeliverySwitch() {
    return PluginSwitch.create("freight_mobile", "complete_delivery_action", true);
  }

  @Override
  public PluginSwitch confirmTrailerNumberSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "confirm_trailer_number_action", true);
  }

  @Override
  public PluginSwitch confirmTrailerNumberV2Switch() {
    // The _v2 suffix makes this a distinct key from confirm_trailer_number_action.
    // ConfirmTrailerNumberPlugin reads only the non-v2 switch.
    return PluginSwitch.create(
        "freight_mobile", "confirm_trailer_number_action_v2", true);
  }

  @Override
  public PluginSwitch leaveWaypointSwitch() {
    return PluginSwitch.create("freight_mobile", "leave_waypoint", true);
  }

  @Override
  public PluginSwitch leaveWaypointActionSheetSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "leave_waypoint_action_sheet", true);
  }

  @Override
  public PluginSwitch headToFirstWaypointActionSheetSwitch() {
    return PluginSwitch.create(
        "freight_mobile", "head_to_first_waypoint_action_sheet", true);
  }

  @Override
  public PluginSwitch arriveAtWaypointActionSheetSwitch() {
    // The action-sheet variant has its own key, separate from arrive_at_waypoint, and
    // ArriveAtWaypointActionSheetPlugin reads it.
    return PluginSwitch.create(
        "freight_mobile", "arrive_at_waypoint_action_sheet", true);
  }

  @Override
  public PluginSwitch completeDeliveryActionSheetSwitch() {
    // Separate from complete_delivery_action, so the delivery action and its action sheet can be
    // gated independently.
    return PluginSwitch.create(
        "freight_mobile", "complete_delivery_action_sheet", true);
  }

  @Override
  public PluginSwitch bookingSuspendedSwitch() {
    return PluginSwitch.create("freight_mobile", "booking_suspended_action", true);
  }

  @Override
  public PluginSwitch bookJobSwitch() {
    return PluginSwitch.create("freight_mobile", "book_job_action", true);
  }

  @Override
  public PluginSwitch bookOfferSwitch() {
    // Read by BookOfferPlugin; book_job_action above gates BookJobPlugin.
    return PluginSwitch.create("freight_mobile", "book_offer_action", true);
  }

  @Override
  public PluginSwitch bidOnlySwitch() {
    return PluginSwitch.create("freight_mobile", "bid_only_action", true);
  }

  @Override
  public PluginSwitch shareProductSwitch() {
    return PluginSwitch.create("freight_mobile", "share_product_action", true);
  }
}
