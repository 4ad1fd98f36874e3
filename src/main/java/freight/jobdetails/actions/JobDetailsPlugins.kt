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
import lm.ImmutableList

/**
 * Supplies every job-details action plugin, each built with the shared parent component.
 * cachedExperiments and pluginSettings go only to PluginCreator. biddingIndicatorStatus reaches
 * only the two DecideOnJobTender plugins. currentBookingChannel reaches only the book, offer and
 * tender-book plugins.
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
   * This getter has no backing field, so every read builds a new list and new instances of every
   * factory. ConfirmTrailerNumberPlugin and ConfirmTrailerNumberPlugin2 are both listed, as are
   * ShareJobPlugin and ShareJobPlugin2. Each claims actions through its own isApplicable and
   * plugin switch. Adding a plugin here also needs its builder interface added to
   * JobDetailsParentComponent.
   */
  override val pluginFactories: List<PluginFactory<JobDetailsAction, ViewRouter<*, *>>>
    get() = ImmutableList.of<PluginFactory<JobDetailsAction, ViewRouter<*, *>>>(
        ArriveAtWaypointPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener
        ),
        ArriveAtWaypointActionSheetPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener,
        ),
        BookJobPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener,
          currentBookingChannel = currentBookingChannel
        ),
        BookOfferPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener,
          currentBookingChannel = currentBookingChannel
        ),
        CompleteDeliveryPlugin(parentComponent, ctaStateChangeListener),
        CompleteTrailerDropPlugin(parentComponent, ctaStateChangeListener),
        ConfirmTrailerNumberPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener
        ),
        ConfirmTrailerNumberPlugin2(parentComponent, ctaStateChangeListener),
        DecideOnJobTenderBookPlugin(
          parentComponent = parentComponent,
          listener = ctaStateChangeListener,
          biddingIndicatorStatus = biddingIndicatorStatus,
          currentBookingChannel = currentBookingChannel
        ),
        DecideOnJobTenderDispatchPlugin(
          parentComponent = parentComponent,
          listener = ctaStateChangeListener,
          biddingIndicatorStatus = biddingIndicatorStatus
        ),
        DecideOnOfferDispatchPlugin(
          parentComponent = parentComponent,
          listener = ctaStateChangeListener
        ),
        DecideOnTenderDispatchPlugin(
          parentComponent = parentComponent,
          listener = ctaStateChangeListener
        ),
        DecideOnOfferPlugin(
          parentComponent = parentComponent,
          listener = ctaStateChangeListener
        ),
        DispatchOfferPlugin(
          parentComponent = parentComponent
        ),
        HeadToPickupPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener
        ),
        HeadToFirstWaypointPlugin(parentComponent, ctaStateChangeListener),
        LeaveWaypointPlugin(parentComponent, ctaStateChangeListener),
        LeaveWaypointSheetPlugin(parentComponent, ctaStateChangeListener),
        CompleteDeliveryActionSheetPlugin(parentComponent, ctaStateChangeListener),
        OfferJobPlugin(
          parentComponent = parentComponent,
          ctaStateChangeListener = ctaStateChangeListener,
          currentBookingChannel = currentBookingChannel
        ),
        ShareJobPlugin(parentComponent = parentComponent),
        ShareOfferPlugin(parentComponent = parentComponent),
        ShareJobPlugin2(parentComponent),
        SubmitDocsPlugin(parentComponent),
        DedicatedLanePlugin(parentComponent, ctaStateChangeListener),
        BookingSuspendedPlugin(parentComponent, ctaStateChangeListener),
        BidOnlyPlugin(parentComponent, ctaStateChangeListener)
      )

  /**
   * Returns true if the nested ViewRouter is an ActionSheet
   */
  fun isActionSheetAction(jobDetailsAction: JobDetailsAction): Boolean {
    // These flags must match the plugins that build sheet routers. A new sheet-style action left
    // out of this list is treated as a normal action. ConfirmTrailerNumberActionV2 counts as a
    // sheet even though its name does not say so.
    return jobDetailsAction.isHeadToFirstWaypointActionSheet()
      || jobDetailsAction.isArriveAtWaypointActionSheet()
      || jobDetailsAction.isLeaveWaypointActionSheet()
      || jobDetailsAction.isConfirmTrailerNumberActionV2()
      || jobDetailsAction.isCompleteDeliveryActionSheet()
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
