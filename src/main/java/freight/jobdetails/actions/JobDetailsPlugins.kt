/*
 * Collects the action plugin factories for job details into one PluginCreator and tells callers
 * whether an action's router is an action sheet. Each factory gets the same parent component and,
 * where its constructor takes them, the CTA state listener, bidding indicator status and booking
 * channel. JobDetailsParentComponent merges one builder or parent interface per listed factory, so
 * a single object can build every sub scope.
 */
package freight.jobdetails.actions

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.rib.core.ViewRouter
import documents.DocumentsView
import com.google.common.collect.ImmutableList

/**
 * Only cachedExperiments and pluginSettings go to the PluginCreator base; the rest are kept for
 * the factories. A new factory's parent interface must be merged into JobDetailsParentComponent
 * before parentComponent can be passed to it.
 */
open class JobDetailsPlugins(
  cachedExperiments: CachedExperiments,
  pluginSettings: FeatureGate,
  private val parentComponent: JobDetailsParentComponent,
  private val ctaStateChangeListener: DocumentsView,
  private val biddingIndicatorStatus: BiddingIndicatorStatus,
  private val currentBookingChannel: BookingChannel
) : PluginCreator<JobDetailsAction, ViewRouter<*, *>>(cachedExperiments, pluginSettings) {

  /**
   * ImmutableList.of<Any> accepts the factories despite their different concrete types, and the
   * cast back to a typed list is unchecked because of erasure, so an entry of the wrong type would
   * only fail when the creator uses it. Twenty-seven factories are listed, and the expression body
   * builds fresh instances on every call.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getPluginFactories(): List<PluginFactory<JobDetailsAction, ViewRouter<*, *>>> =
    ImmutableList.of<Any>(
        ArriveAtWaypointPlugin(parentComponent, ctaStateChangeListener),
        ArriveAtWaypointActionSheetPlugin(parentComponent, ctaStateChangeListener),
        BookJobPlugin(parentComponent, ctaStateChangeListener, currentBookingChannel),
        BookOfferPlugin(parentComponent, ctaStateChangeListener, currentBookingChannel),
        CompleteDeliveryPlugin(parentComponent, ctaStateChangeListener),
        CompleteTrailerDropPlugin(parentComponent, ctaStateChangeListener),
        ConfirmTrailerNumberPlugin(parentComponent, ctaStateChangeListener),
        ConfirmTrailerNumberPlugin2(parentComponent, ctaStateChangeListener),
        DecideOnJobTenderBookPlugin(parentComponent, ctaStateChangeListener, biddingIndicatorStatus,
          currentBookingChannel),
        DecideOnJobTenderDispatchPlugin(parentComponent, ctaStateChangeListener, biddingIndicatorStatus),
        DecideOnOfferDispatchPlugin(parentComponent, ctaStateChangeListener),
        DecideOnTenderDispatchPlugin(parentComponent, ctaStateChangeListener),
        DecideOnOfferPlugin(parentComponent, ctaStateChangeListener),
        DispatchOfferPlugin(parentComponent),
        HeadToPickupPlugin(parentComponent, ctaStateChangeListener),
        HeadToFirstWaypointPlugin(parentComponent, ctaStateChangeListener),
        LeaveWaypointPlugin(parentComponent, ctaStateChangeListener),
        LeaveWaypointSheetPlugin(parentComponent, ctaStateChangeListener),
        CompleteDeliveryActionSheetPlugin(parentComponent, ctaStateChangeListener),
        OfferJobPlugin(parentComponent, ctaStateChangeListener, currentBookingChannel),
        ShareJobPlugin(parentComponent),
        ShareOfferPlugin(parentComponent),
        ShareJobPlugin2(parentComponent),
        SubmitDocsPlugin(parentComponent),
        DedicatedLanePlugin(parentComponent, ctaStateChangeListener),
        BookingSuspendedPlugin(parentComponent, ctaStateChangeListener),
        BidOnlyPlugin(parentComponent, ctaStateChangeListener)
      ) as List<PluginFactory<JobDetailsAction, ViewRouter<*, *>>>

  /**
   * Returns true if the nested ViewRouter is an ActionSheet
   */
  fun isActionSheetAction(jobDetailsAction: JobDetailsAction): Boolean {
    // Five flags count as sheets. For example, an action with isConfirmTrailerNumberActionV2 set
    // returns true, while one with only isShareProductAction set returns false; a new sheet style
    // action must be added here as well as to the factory list.
    return jobDetailsAction.isHeadToFirstWaypointActionSheet
      || jobDetailsAction.isArriveAtWaypointActionSheet
      || jobDetailsAction.isLeaveWaypointActionSheet
      || jobDetailsAction.isConfirmTrailerNumberActionV2
      || jobDetailsAction.isCompleteDeliveryActionSheet
  }

  /**
   * A builder of the sub components of all job details action plugins
   */
  interface JobDetailsParentComponent :
    ArriveAtWaypointActionSheetPlugin.ArriveAtWaypointActionSheetBuilder,
    SubmitDocsPlugin.SubmitDocsBuilder,
    ArriveAtWaypointPlugin.ArriveAtWaypointBuilder,
    BidOnlyPlugin.BidOnlyBuilder,
    BookJobPlugin.BookJobBuilder,
    BookOfferPlugin.BookOfferBuilder,
    BookingSuspendedPlugin.BookingSuspendedBuilder,
    CompleteDeliveryPlugin.CompleteDeliveryBuilder,
    CompleteDeliveryActionSheetPlugin.CompleteDeliveryParentComponent,
    CompleteTrailerDropPlugin.CompleteTrailerDropBuilder,
    ConfirmTrailerNumberPlugin.ConfirmTrailerNumberBuilder,
    ConfirmTrailerNumberPlugin2.ConfirmTrailerNumberParentComponent,
    DecideOnJobTenderBookPlugin.DecideOnJobTenderBookBuilder,
    DecideOnJobTenderDispatchPlugin.DecideOnJobTenderDispatchBuilder,
    DecideOnOfferPlugin.DecideOnOfferParent,
    DecideOnOfferDispatchPlugin.DecideOnOfferDispatchParent,
    DecideOnTenderDispatchPlugin.DecideOnTenderDispatchParent,
    DedicatedLanePlugin.DedicatedLaneParent,
    DispatchOfferPlugin.DispatchOfferParent,
    HeadToFirstWaypointPlugin.HeadToFirstWaypointParent,
    HeadToPickupPlugin.HeadToPickupParent,
    LeaveWaypointSheetPlugin.LeaveWaypointSheetParent,
    LeaveWaypointPlugin.LeaveWaypointParent,
    OfferJobPlugin.OfferJobParent,
    ShareJobPlugin.ShareJobParent,
    ShareOfferPlugin.ShareOfferParent,
    ShareJobPlugin2.ShareJobParentComponent
}
