/*
 * Builds and wires the job details screen. On first request it creates one view, inflated into the
 * parent's ViewGroup, plus one interactor, one router, one map cache and one confirmation-modal
 * store, and hands out those same objects on every later call. Each holder is filled by
 * double-checked locking on this scope. The router's constructor asks for the interactor, and the
 * interactor asks for the view, so the first router() call builds whichever of the three is
 * missing, view first, all on one thread. Each buildScope, createScope and create method makes a
 * new child scope per call, and each child getter returns one of four things: a caller argument, a
 * pass-through of the parent's Dependencies, a client built by the module, or the interactor as a
 * listener. The accessors at the top expose parent values, the router and the interactor, and the
 * interactor's construction passes this scope to the module's plug-in factories.
 */
package com.zalrilix.freight.jobdetails;




import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;




import com.google.common.base.Optional;
import com.uber.alternative_jobs_list.AlternativeJobsListScope;
import com.uber.alternative_jobs_list.AlternativeJobsListScopeImpl;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.assigntruck.AssignTruckScopeImpl;
import com.uber.cta_bid_only.BidOnlyActionScope;
import com.uber.cta_bid_only.BidOnlyActionScopeImpl;
import com.uber.cta_bookingsuspended.BookingSuspendedActionScope;
import com.uber.cta_bookingsuspended.BookingSuspendedActionScopeImpl;
import com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScope;
import com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScopeImpl;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScope;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScopeImpl;
import com.uber.cta_decide_on_job_tender_book_action.DecideOnJobTenderBookActionScope;
import com.uber.cta_decide_on_job_tender_book_action.DecideOnJobTenderBookActionScopeImpl;
import com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionScope;
import com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionScopeImpl;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScope;
import com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet.CompleteDeliveryActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScopeImpl;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScope;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScopeImpl;
import com.uber.dedicatedlaneaction.DedicatedLaneActionScope;
import com.uber.dedicatedlaneaction.DedicatedLaneActionScopeImpl;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.educationdetails.EducationDetailsScopeImpl;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.freight.ufc.DriverViewClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.BidOnlyAction;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnOfferDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointSummaryCard;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.pendingappointmentconfirmation.EducationPageScope;
import com.uber.pendingappointmentconfirmation.EducationPageScopeImpl;
import com.uber.related_bundles_list.RelatedBundlesListScope;
import com.uber.related_bundles_list.RelatedBundlesListScopeImpl;
import com.uber.rib.core.RibActivity;
import com.uber.waypointsummarycard.WaypointSummaryCardScope;
import com.uber.waypointsummarycard.WaypointSummaryCardScopeImpl;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScope;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScopeImpl;
import com.zalrilix.cta_bookoffer.BookOfferActionScope;
import com.zalrilix.cta_bookoffer.BookOfferActionScopeImpl;
import com.zalrilix.cta_decide_on_tender_dispatch.DecideOnTenderDispatchActionScope;
import com.zalrilix.cta_decide_on_tender_dispatch.DecideOnTenderDispatchActionScopeImpl;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScope;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScopeImpl;
import com.zalrilix.cta_submit_docs.SubmitDocsActionScope;
import com.zalrilix.cta_submit_docs.SubmitDocsActionScopeImpl;
import com.zalrilix.freight.cta_bookjob.BookJobActionScope;
import com.zalrilix.freight.cta_bookjob.BookJobActionScopeImpl;
import com.zalrilix.freight.cta_decide_on_offer_dispatch.DecideOnOfferDispatchActionScope;
import com.zalrilix.freight.cta_decide_on_offer_dispatch.DecideOnOfferDispatchActionScopeImpl;
import com.zalrilix.freight.cta_decideonoffer.DecideOnOfferActionScope;
import com.zalrilix.freight.cta_decideonoffer.DecideOnOfferActionScopeImpl;
import com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScope;
import com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScopeImpl;
import com.zalrilix.freight.cta_offerjob.OfferJobActionScope;
import com.zalrilix.freight.cta_offerjob.OfferJobActionScopeImpl;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScope;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScopeImpl;
import com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScope;
import com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScopeImpl;
import com.zalrilix.freight.cta_sharejob.ShareJobActionScope;
import com.zalrilix.freight.cta_sharejob.ShareJobActionScopeImpl;
import com.zalrilix.freight.job.offer.OfferJobScope;
import com.zalrilix.freight.job.offer.OfferJobScopeImpl;
import com.zalrilix.freight.offer_dispatch.DispatchOfferScope;
import com.zalrilix.freight.offer_dispatch.DispatchOfferScopeImpl;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScopeImpl;
import com.zalrilix.freight.reloadslist.ReloadsListScope;
import com.zalrilix.freight.reloadslist.ReloadsListScopeImpl;
import com.zalrilix.freight.waypointdetails.WaypointDetailsScope;
import com.zalrilix.freight.waypointdetails.WaypointDetailsScopeImpl;
import com.zalrilix.job_summary_card.JobSummaryCardScope;
import com.zalrilix.job_summary_card.JobSummaryCardScopeImpl;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScopeImpl;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.presidio.map.core.MapScopeImpl;

import com.zalrilix.rx_map.core.RxMapFactory;

import com.zalrilix.rx_map.core.MapFlags;

import io.reactivex.Observable;

import java.util.List;

public class JobDetailsScopeImpl implements JobDetailsScope {
    /**
     * The module instance is used only for jobDetailsView (inflateView). Every other
     * factory call in this class is static.
     */
    private final JobDetailsScope.JobDetailsModule scopeFactory = new DefaultScopeFactory();
    // Lazily created instances; UNSET marks one that has not been built yet.
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Each holder is typed Object so that one shared sentinel can mark it as not built. Its getter
     * reads it once without the lock, reads it again inside synchronized (this), and casts it on
     * return. volatile lets another thread's first, unlocked read see a value written inside the
     * lock, so a reader never gets a partly published reference through these fields.
     */
    private volatile Object jobDetailsInteractor = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Filled by mapCache(). The router's map interactor listener and the interactor are both given
     * this one holder.
     */
    private volatile Object mapCache = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Filled by jobDetailsView(). The interactor, the router, the confirmation-modal store and the
     * interactor's map-card and dedicated-lane presenters all receive this one view.
     */
    private volatile Object jobDetailsView = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Once set, holds the interactor itself. The tender-dispatch decision child reads it through
     * tenderDispatchActionListener().
     */
    private volatile Object tenderDispatchActionListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object jobDetailsClient = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object cardProvider = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Filled by getRibHost() from the interactor and the view, and kept for the life of this
     * scope.
     */
    private volatile Object confirmationModal = sentinel.UninitializedSentinel.INSTANCE;
    /**
     * Read on every accessor call. Only the lazily filled holders above keep anything this scope
     * derives from it.
     */
    private final JobDetailsScopeImpl.Dependencies dependencies;

    /**
     * Only stores the parent's dependencies. No view, interactor, router or client is created
     * until a getter first asks, so a scope that is built and never queried inflates nothing.
     */
    public JobDetailsScopeImpl(JobDetailsScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The accessors below expose the parent's values and this scope's router to the plug-ins and
     * the child builders.
     */
    @Override
    public ViewGroup parentView() {
        // The same ViewGroup that jobDetailsView() inflates into, read from the parent on each
        // call rather than cached.
        return viewGroup();
    }

    /**
     * The one tracker handed to the children built below. Of those children, only
     * DecideOnOfferDispatchActionScope gets no tracker.
     */
    public com.zalrilix.analytics.core.AnalyticsTracker presidioAnalytics() {
        return dependencies.getAnalyticsTracker();
    }

    /**
     * getPageContext, getPageContext2 and pageContext() all return the parent's page context.
     * Children that take a PageContextV2 argument get the caller's value instead of this one.
     */
    public PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    public PageContextV2 getPageContext2() {
        return dependencies.getPageContext();
    }

    /**
     * getCommitmentStore and commitmentStore return the parent's job details. The summary-card,
     * waypoint-card and book-offer children take a job details argument from their caller instead.
     */
    public jobdetails.JobDetails2 getCommitmentStore() {
        return dependencies.getJobDetails2();
    }

    public jobdetails.JobDetails2 commitmentStore() {
        return dependencies.getJobDetails2();
    }

    /**
     * Calls provideActionListener on the scopeFactory instance rather than statically, and passes
     * router(). The first call therefore builds the router and, through it, any missing interactor
     * and view.
     */
    public app.freight.cards.ListContentCardPlugin.ActionListener listContentActionListener() {
        return scopeFactory.provideActionListener(router());
    }

    /**
     * A card's own screen (job summary, waypoint summary) attaches under this screen's router.
     * ScopedPluginWrapper calls onRouterDetached when the card attaches and onRouterAttached when
     * it detaches (as the jobs list's listener takes them).
     */
    public app.router.plugin.ScopedPluginWrapper.RouterListener getDetailListener() {
        // Returns a new listener object on each call. Its only state is this scope: each callback
        // fetches the router lazily, so a callback that fires before anything else builds the
        // router, interactor and view.
        return new app.router.plugin.ScopedPluginWrapper.RouterListener() {
            @Override
            public void onRouterAttached(com.uber.rib.core.Router router) {
                router().detachChild(router);
            }

            @Override
            public void onRouterDetached(com.uber.rib.core.Router router) {
                router().attachChild(router);
            }
        };
    }

    /**
     * Behaves the same as getDetailListener() for waypoint cards, but each call still returns a
     * separate listener object.
     */
    public app.router.plugin.ScopedPluginWrapper.RouterListener waypointListener() {
        return getDetailListener();
    }

    public app.experiment2.CachedExperiments getActionDependencies() {
        return dependencies.getCachedExperiments();
    }

    /**
     * The card plug-ins' callbacks all land on the interactor.
     */
    public app.plugins.MakeItABundlePlugin.BundleListener bundleListener() {
        // Every getter from here down to navigator() returns jobDetailsInteractor(), so the first
        // call of any of them builds the view and the interactor. They all return one object, and
        // that object implements each listener interface named in these return types.
        return jobDetailsInteractor();
    }

    public app.plugins.ContactSupportCardPlugin.ContactSupportListener getContactSupportListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.DedicatedLaneOverviewCardPlugin.DedicatedLaneOverviewActions getActions2() {
        return jobDetailsInteractor();
    }

    public app.plugins.DriverAssignmentCardPlugin.DriverAssignmentListener getListener() {
        return jobDetailsInteractor();
    }

    /**
     * Returns the interactor in its LegalCardLinkListener role; go by the return type, not the
     * getter's name.
     */
    public com.zalrilix.freight_ui.legal_card.LegalCardBinder.LegalCardLinkListener getMarkdownStyle() {
        return jobDetailsInteractor();
    }

    public app.plugins.MapCardRenderer getRenderer() {
        return jobDetailsInteractor();
    }

    public app.plugins.OfferSummaryCardPlugin.OfferSummaryActions getActions() {
        return jobDetailsInteractor();
    }

    public app.freight.cards.ActionableBannerPlugin.ActionableBannerActions actionListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.PriceSummaryPlugin.PriceSummaryCallbacks priceSummaryCallbacks() {
        return jobDetailsInteractor();
    }

    public app.plugins.ReloadsPlugin.ReloadsCallbacks reloadsCallbacks() {
        return jobDetailsInteractor();
    }

    public app.plugins.ShareJobPlugin.ShareJobListener shareJobListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.ShareOfferPlugin.ShareOfferListener shareOfferListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.ShareProductPlugin.ShareProductListener shareProductListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.TrackingPlugin.TrackingListener trackingListener() {
        return jobDetailsInteractor();
    }

    public app.plugins.OfferContentCardPlugin.UuidListener getSummaryListener() {
        return jobDetailsInteractor();
    }

    /**
     * Waypoint summary cards can report to this interactor. buildScope for those cards still takes
     * the listener as an argument, so each card gets whichever listener its caller passes.
     */
    public com.uber.waypointsummarycard.WaypointSummaryCardPresenter.Listener routerListener() {
        return jobDetailsInteractor();
    }

    public com.zalrilix.job_summary_card.JobSummaryCardInteractor.JobSummaryCardListener getJobSummaryListener() {
        return jobDetailsInteractor();
    }

    public app.freight.cards.SaveProductCardPlugin.SaveListener saveListener() {
        return jobDetailsInteractor();
    }

    public app.freight.cards.ViewCancellationPolicyCardPlugin.PolicyListener policyListener() {
        return jobDetailsInteractor();
    }

    public app.freight.cards.CancellationPolicyPlugin.CancellationPolicyNavigator navigator() {
        return jobDetailsInteractor();
    }

    /**
     * The parent's FreightParameters, reached through getRequestHost. experiments() returns this
     * same value.
     */
    public freight.parameters.FreightParameters freightParameters() {
        return dependencies.getRequestHost();
    }

    /**
     * The parent's ProductSaveManager. The interactor and the reloads, related-bundles and
     * alternative-jobs children are given the same one.
     */
    public app.product2.ProductSaveManager productStateHandler() {
        return dependencies.getProductSaveManager();
    }

    /**
     * The only place in this scope that reads the parent's ExperienceConfigurationClient; no child
     * built here is given it.
     */
    public ExperienceConfigurationClient<realtime.CarrierEarningsData> getExperienceConfigurationClient() {
        return dependencies.getExperienceConfigurationClient();
    }

    /**
     * The context that children receive as their activity or view context (getContextB). The
     * app-level context from getContextA has no accessor of its own here.
     */
    public Context context2() {
        return dependencies.getContextB();
    }

    /**
     * The confirmation-modal plug-ins' dependencies: the one modal store of this screen.
     */
    public app.confirmation.ConfirmationModalStore getRibHost() {
        // Double-checked: once the store exists, the unlocked read skips the lock, and the second
        // read inside the lock stops a thread that waited from building a second store. Arguments
        // are evaluated left to right, so jobDetailsInteractor() runs first and builds the view on
        // the way, and jobDetailsView() then returns that same view.
        if (confirmationModal == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (confirmationModal == sentinel.UninitializedSentinel.INSTANCE) {
                    confirmationModal = JobDetailsScope.JobDetailsModule.provideConfirmationModal(
                            jobDetailsInteractor(), jobDetailsView());
                }
            }
        }
        return (app.confirmation.ConfirmationModalStore) confirmationModal;
    }

    /**
     * Another name for freightParameters(), returning the same value.
     */
    public freight.parameters.FreightParameters experiments() {
        return freightParameters();
    }

    /**
     * The parent's ActivityStarter. Several children get this same object under other names, such
     * as getRibContext, getNavigator and getWebViewRouter.
     */
    public com.uber.rib.core.ActivityStarter ribHost() {
        return dependencies.getRibContext();
    }

    /**
     * The product share flow opens the same share screen as the job and offer shares.
     */
    @Override
    public com.zalrilix.freight.cta_sharejob.ShareJobActionScope shareJobActionScope(ViewGroup parentView,
            com.zalrilix.freight.cta_sharejob.ShareJobActionSource source) {
        // Resolves by parameter type to the createScope(ViewGroup, ShareJobActionSource) overload
        // below. A change there changes both entry points.
        return createScope(parentView, source);
    }

    @Override
    public JobDetailsRouter getJobDetailsRouter() {
        // The first call builds the router together with any missing interactor and view; later
        // calls return that same router.
        return router();
    }

    @Override
    public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewFactory() {
        // The parent's web page launcher, the same one the booking, offer, assign-truck and
        // education children below receive.
        return dependencies.getWebPageLauncher();
    }

    @Override
    public JobSummaryCardScope createRouter(ViewGroup container, JobSummaryCard jobSummaryCard,
            com.zalrilix.job_summary_card.JobSummaryCardInteractor.JobSummaryCardListener cardListener,
            jobdetails.JobDetails2 detailsProvider, boolean isExpanded) {
        // Each call returns a new scope that keeps nothing from earlier calls. The card, listener
        // and job details are the caller's references, returned unchanged. isCompact reports the
        // isExpanded argument as given, with no negation: isExpanded true gives isCompact() true.
        return new JobSummaryCardScopeImpl(new JobSummaryCardScopeImpl.JobSummaryCardDependencies() {
            @Override
            public boolean isCompact() {
                return isExpanded;
            }

            @Override
            public JobSummaryCard getCard() {
                return jobSummaryCard;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public jobdetails.JobDetails2 getDetailsProvider() {
                return detailsProvider;
            }

            @Override
            public com.zalrilix.job_summary_card.JobSummaryCardInteractor.JobSummaryCardListener getListener() {
                return cardListener;
            }
        });
    }

    /**
     * The card, listener and job come from the caller; only analytics is taken from this scope.
     */
    @Override
    public WaypointSummaryCardScope buildScope(ViewGroup container, WaypointSummaryCard card,
            com.uber.waypointsummarycard.WaypointSummaryCardPresenter.Listener cardListener,
            jobdetails.JobDetails2 jobDetails, boolean useParentPadding) {
        // A new scope per call. isEnabled reports useParentPadding exactly as passed, so an
        // argument of true means the card's isEnabled() returns true.
        return new WaypointSummaryCardScopeImpl(new WaypointSummaryCardScopeImpl.ScopeDependencies() {
            @Override
            public boolean isEnabled() {
                return useParentPadding;
            }

            @Override
            public WaypointSummaryCard getCard() {
                return card;
            }

            @Override
            public com.uber.waypointsummarycard.WaypointSummaryCardPresenter.Listener getPresenterDependencies() {
                return cardListener;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public jobdetails.JobDetails2 getCardSettings() {
                return jobDetails;
            }
        });
    }

    /**
     * The child talks only to the fulfillment edge client. Its DocumentsView is the caller's.
     */
    @Override
    public com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScope buildScope(ViewGroup viewGroup, com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction action, documents.DocumentsView documentsView) {
        // Each call builds a separate child. The action and the DocumentsView are the caller's own
        // references, returned by the getters unchanged.
        return new com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScopeImpl(
                new com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScopeImpl.ScopeDependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            // The edge client, not FulfillmentClient. The leave-waypoint, trailer-drop and
            // trailer-number children here also use the edge client.
            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction getAction() {
                return action;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getScopeProvider() {
                return documentsView;
            }
        });
    }

    @Override
    public ArriveAtWaypointActionSheetScope buildScope(ViewGroup container,
            ArriveAtWaypointActionSheet arriveAtWaypointActionSheet,
            documents.DocumentsView jobDetailsActionListener) {
        // Mirrors the arrive action child and also receives getContextB as its context.
        // getListener returns the DocumentsView passed in as jobDetailsActionListener.
        return new ArriveAtWaypointActionSheetScopeImpl(new ArriveAtWaypointActionSheetScopeImpl.ArriveAtWaypointActionSheetDependencies() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentViewGroup() {
                return container;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet getActionSheet() {
                return arriveAtWaypointActionSheet;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getListener() {
                return jobDetailsActionListener;
            }
        });
    }

    @Override
    public BookJobActionScope buildScope(ViewGroup container, BookJobAction jobAction,
            documents.DocumentsView jobDetailsActionListener, PageContextV2 jobDetailsAction,
            BookingChannel bookingChannel) {
        // The book-job child's getters are matched here by return type, so a getter's name says
        // little about its value: getFreightParameters returns the PermissionRequester, and
        // getCarrierStore returns FreightParameters. Only the action, the DocumentsView, the page
        // context and the booking channel come from the caller. The interactor is the unavailable
        // listener, and everything else is the parent's or built by the module each time a getter
        // is called.
        return new BookJobActionScopeImpl(new BookJobActionScopeImpl.BookJobActionScopeImplDependencies() {
            // getScreenStackRouter and getRibActivity both return the parent's one RibActivity.
            @Override
            public com.uber.rib.core.RibActivity getScreenStackRouter() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStackFactory() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getDeviceInfo() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester getFreightParameters() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments getPresentationStream() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringStream() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate getExperiments() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            // The interactor is this child's UnavailableListener. It is built only when the child
            // first calls this getter, not when the scope object is created.
            @Override
            public com.zalrilix.freight.cta_bookjob.BookJobInteractor.UnavailableListener getCtaListener() {
                return jobDetailsInteractor();
            }

            @Override
            public documents.DocumentsView getDraftStore() {
                return jobDetailsActionListener;
            }

            @Override
            public app.navigation.events.ScreenCallbacks getBiddingSource() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getBiddingStore() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarController() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getOrderStream() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.helpcontent.HelpContextPlugin getTrackingStore() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader getFileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public rxpermission.RxPermission getPaymentStore() {
                return dependencies.getRxPermission();
            }

            @Override
            public app.auth.logout.LogOutManager getFareStore() {
                return dependencies.getLogOutManager();
            }

            @Override
            public driver.state.DriverStateStreams getAppointmentStore() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewFactory() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.flavor.AppInfo getPickupStore() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate getTruckStore() {
                return dependencies.getFeatureGate();
            }

            // The activity-side context is getContextB and the app-side context is getContextA,
            // the same split every child here that asks for both uses.
            @Override
            public android.content.Context getActivityContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.content.Context getAppContext() {
                return dependencies.getContextA();
            }

            @Override
            public android.view.ViewGroup getContainerView() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider getBiddingModalParams() {
                return dependencies.getPluginHost();
            }

            // On each call, the parent's job details go through JobDetailsRouter.dravaRenOf and
            // then provideProductProvider. This scope keeps no result, so two calls make two
            // module calls.
            @Override
            public app.homefeed.ProductProvider getBiddingDataStream() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()));
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getPaymentsStore() {
                return dependencies.getFeatureHost();
            }

            // The module's provideFacebookCct takes no arguments and is called again on every
            // request.
            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource getCctClient() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public freight.parameters.FreightParameters getCarrierStore() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.snackbar2.SnackbarManager getRatingStore() {
                return dependencies.getMapHostAlt();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore getKeyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public scan.modules.ScannerModules getSupportStore() {
                return dependencies.getPaymentHostAlt();
            }

            // The booking channel and page context below are the caller's arguments, not the
            // parent's getBookingChannel and getPageContext values.
            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel getBookingChannel() {
                return bookingChannel;
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext() {
                return jobDetailsAction;
            }

            // Built from the parent's realtime client by the module on each call. The interactor's
            // dedicated-lane presenter gets its bidding client from the same module method.
            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient<realtime.CarrierEarningsData> getBiddingClient() {
                return JobDetailsScope.JobDetailsModule.provideBiddingEdgeClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getUfcFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            // The same module call the interactor uses for its own job details client, repeated
            // here on every request.
            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> getJobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.BookJobAction getBookJobAction() {
                return jobAction;
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient() {
                return dependencies.getUfoClient();
            }

            @Override
            public app.parameters2.ParameterProvider getLocationStore() {
                return dependencies.getParameterProvider();
            }

            // A realtime client typed for payment-profile caching, separate from the
            // CarrierEarningsData client that getSessionStream returns.
            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getProfileStream() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getSessionStream() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }
        });
    }

    @Override
    public BookOfferActionScope buildScope(ViewGroup container, BookOfferAction bookOfferAction,
            jobdetails.JobDetails2 commitmentStore, documents.DocumentsView jobDetailsActionListener,
            PageContextV2 jobDetailsAction, BookingChannel bookingChannel) {
        // Follows the book-job wiring with different getter names. jobDetails() returns the
        // caller's commitmentStore, while experiments() builds its product provider from the
        // parent's getJobDetails2, so those two paths may start from different job details
        // objects.
        return new BookOfferActionScopeImpl(new BookOfferActionScopeImpl.Dependencies() {
            @Override
            public android.content.Context activityContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.content.Context appContext() {
                return dependencies.getContextA();
            }

            @Override
            public android.view.ViewGroup containerView() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider featureFlags() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.homefeed.ProductProvider experiments() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()));
            }

            @Override
            public app.freight.booking.ReloadBookingTracker dataStore() {
                return dependencies.getFeatureHost();
            }

            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource cctService() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public freight.parameters.FreightParameters locationStream() {
                return dependencies.getRequestHost();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore keyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public scan.modules.ScannerModules paymentClient() {
                return dependencies.getPaymentHostAlt();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel bookingChannel() {
                return bookingChannel;
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 pageContext() {
                return jobDetailsAction;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> educationDetailsClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> fulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> trackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> jobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction bookOfferAction() {
                return bookOfferAction;
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> ufoClient() {
                return dependencies.getUfoClient();
            }

            @Override
            public app.parameters2.ParameterProvider resourceClient() {
                return dependencies.getParameterProvider();
            }

            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> paymentProfileClient() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> realtimeClient() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribHost() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity ribActivity() {
                return dependencies.getRibActivity();
            }

            // ribActivity() and activityStarter() both return the parent's RibActivity; the
            // ActivityStarter comes from ribHost().
            @Override
            public com.uber.rib.core.RibActivity activityStarter() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack screenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider appLifecycleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester gatewayClient() {
                return dependencies.getPermissionRequester();
            }

            // The interactor is this child's JobBookedListener, read only when the child calls
            // this getter.
            @Override
            public com.zalrilix.cta_bookoffer.BookOfferInteractor.JobBookedListener bookOfferListener() {
                return jobDetailsInteractor();
            }

            @Override
            public app.experiment2.CachedExperiments cachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> monitoringFeatures() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate deviceDataSourceDelegate() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            // The caller's job details argument, returned as passed; it is not the parent's
            // getJobDetails2 value.
            @Override
            public jobdetails.JobDetails2 jobDetails() {
                return commitmentStore;
            }

            @Override
            public documents.DocumentsView documentsView() {
                return jobDetailsActionListener;
            }

            @Override
            public app.navigation.events.ScreenCallbacks screenCallbacks() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator detailsNavigator() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack navbarPresenter() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter snackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.helpcontent.HelpContextPlugin helpContextPlugin() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader fileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public rxpermission.RxPermission rxPermission() {
                return dependencies.getRxPermission();
            }

            @Override
            public app.auth.logout.LogOutManager logOutManager() {
                return dependencies.getLogOutManager();
            }

            @Override
            public driver.state.DriverStateStreams driverStateStreams() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher webViewProvider() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.flavor.AppInfo appInfo() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate featureGate() {
                return dependencies.getFeatureGate();
            }
        });
    }

    /**
     * Uses FulfillmentClient, not the edge client. The interactor opens the document uploads.
     */
    @Override
    public com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScope buildScope(ViewGroup viewGroup,
            com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction completeAction, documents.DocumentsView documentsView) {
        return new com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScopeImpl(
                new com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScopeImpl.Dependencies() {
            // The container is the caller's. The FulfillmentClient and the tracker are the
            // parent's.
            @Override
            public ViewGroup viewGroup() {
                return viewGroup;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction completeDeliveryAction() {
                return completeAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView listener() {
                return documentsView;
            }

            // Each call makes a new DocumentTypeHandler bound to the interactor's
            // openDocumentUpload. The receiver of the bound reference is evaluated when this
            // getter runs, so that call builds the interactor and view if they are still unset.
            @Override
            public app.document.DocumentTypeHandler documentsListener() {
                return jobDetailsInteractor()::openDocumentUpload;
            }
        });
    }

    /**
     * Uses the edge client. The interactor opens the document uploads.
     */
    @Override
    public com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScope buildScope(ViewGroup viewGroup, com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction completeTrailerDropAction, documents.DocumentsView documentsView) {
        return new com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScopeImpl(
                new com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScopeImpl.CompleteTrailerDropActionScopeDependencies() {
            @Override
            public ViewGroup parentView() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> fulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction completeTrailerDropAction() {
                return completeTrailerDropAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView documentsView() {
                return documentsView;
            }

            // The same bound-method handler as the complete-delivery child, made fresh on each
            // call.
            @Override
            public app.document.DocumentTypeHandler documentTypeHandler() {
                return jobDetailsInteractor()::openDocumentUpload;
            }
        });
    }

    /**
     * Unlike the other small action scopes, this one also receives the nav bar, snackbar presenter
     * and support listener.
     */
    @Override
    public com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScope buildScope(ViewGroup viewGroup, com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction confirmTrailerNumberAction, documents.DocumentsView documentsView) {
        return new com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScopeImpl(
                new com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction getAction() {
                return confirmTrailerNumberAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDocumentSource() {
                return documentsView;
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return dependencies.getNavbarScreenStack();
            }

            // getSupport returns the snackbar presenter here, while the version-2 child's
            // getSupport returns DriverStateStreams; go by the return type.
            @Override
            public app.snackbar.SnackbarPresenter getSupport() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.support.SupportEventListener getSupportListener() {
                return dependencies.getSupportEventListener();
            }
        });
    }

    @Override
    public com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScope confirmTrailerNumberActionScope(
            ViewGroup container, ConfirmTrailerNumberActionV2 confirmTrailerNumberActionV2,
            documents.DocumentsView jobDetailsActionListener, PageContextV2 jobDetailsAction) {
        // The version-2 child takes the caller's page context and the activity context, plus the
        // parent's DriverStateStreams, where the first version takes the navbar stack, snackbar
        // presenter and support listener.
        return new com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScopeImpl(new com.uber.cta_confirm_trailer_number_v2.action.ConfirmTrailerNumberActionScopeImpl.Dependencies() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getViewGroup() {
                return container;
            }

            // The caller's page context, not the one from getPageContext().
            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext() {
                return jobDetailsAction;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2 getActionModel() {
                return confirmTrailerNumberActionV2;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDocumentSource() {
                return jobDetailsActionListener;
            }

            @Override
            public driver.state.DriverStateStreams getSupport() {
                return dependencies.getDriverStateStreams();
            }
        });
    }

    @Override
    public DecideOnJobTenderBookActionScope buildScope(ViewGroup container,
            DecideOnJobTenderBookAction decideOnJobTenderBookAction,
            documents.DocumentsView jobDetailsActionListener,
            BiddingIndicatorStatus biddingIndicatorStatus, BookingChannel bookingChannel) {
        // Unlike the book-job and book-offer children, no getter here returns the interactor. The
        // action, bidding status, booking channel and DocumentsView come from the caller;
        // everything else is the parent's or built by the module per call.
        return new DecideOnJobTenderBookActionScopeImpl(new DecideOnJobTenderBookActionScopeImpl.Dependencies() {
            @Override
            public app.plugin.factory.FeatureGate getTruckDetailsProvider() {
                return dependencies.getFeatureGate();
            }

            @Override
            public app.flavor.AppInfo getTruckRouteClient() {
                return dependencies.getAppInfo();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewClient() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public driver.state.DriverStateStreams getUfcClient() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public app.auth.logout.LogOutManager getPricingClient() {
                return dependencies.getLogOutManager();
            }

            @Override
            public rxpermission.RxPermission getOfferCreationClient() {
                return dependencies.getRxPermission();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader getFileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public app.helpcontent.HelpContextPlugin getAnnotationProvider() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public app.snackbar.SnackbarPresenter getFreightCollectionStream() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarController() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.navigation.events.DetailsNavigator getPresentationMapper() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getLoader() {
                return dependencies.getScreenCallbacks();
            }

            // The parent's DecisionStream goes only to this child and the two dispatch-decision
            // children built by the next buildScope and the first createScope below.
            @Override
            public decisions.DecisionStream getFreightImageLoader() {
                return dependencies.getDecisionStream();
            }

            @Override
            public documents.DocumentsView getBookingsClient() {
                return jobDetailsActionListener;
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate getDynamicConfig() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringFeatureStream() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.experiment2.CachedExperiments getSubscriptionStore() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public permission.PermissionRequester getStepFlowHost() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public lifecycle.AppLifecycleProvider getAuthClient() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.uber.rib.core.RibActivity getScreenStackController() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibAdapter() {
                return dependencies.getRibContext();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getJobOfferDataStream() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getJobOfferStream() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public app.parameters2.ParameterProvider getFeatureSettings() {
                return dependencies.getParameterProvider();
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient() {
                return dependencies.getUfoClient();
            }

            // The decision action and the bidding indicator status are the caller's values,
            // returned unchanged on every call.
            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction getDecideOnJobTenderBookAction() {
                return decideOnJobTenderBookAction;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus getBiddingIndicatorStatus() {
                return biddingIndicatorStatus;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> getJobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationDetailsClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel getBookingChannel() {
                return bookingChannel;
            }

            @Override
            public scan.modules.ScannerModules getPaymentsClient() {
                return dependencies.getPaymentHostAlt();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore getKeyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource getRequestQueue() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public freight.parameters.FreightParameters getPreferenceStore() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getAnalyticsStream() {
                return dependencies.getFeatureHost();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public android.content.Context getAppContext() {
                return dependencies.getContextA();
            }

            @Override
            public android.content.Context getActivityContext() {
                return dependencies.getContextB();
            }
        });
    }

    @Override
    public DecideOnJobTenderDispatchActionScope buildScope(ViewGroup container,
            DecideOnJobTenderDispatchAction decideOnJobTenderDispatchAction,
            documents.DocumentsView jobDetailsActionListener,
            BiddingIndicatorStatus biddingIndicatorStatus) {
        // The listener is the interactor, read through its own holder. The action, bidding status
        // and DocumentsView come from the caller.
        return new DecideOnJobTenderDispatchActionScopeImpl(new DecideOnJobTenderDispatchActionScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return container;
            }

            // JobDetailsScopeImpl.this reaches the outer scope's getter from inside the anonymous
            // class. The value returned is the interactor, built on first use.
            @Override
            public com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionInteractor.OfferJobListener getActionViewFactory() {
                return JobDetailsScopeImpl.this.tenderDispatchActionListener();
            }

            @Override
            public freight.parameters.FreightParameters getAnalyticsStream() {
                return dependencies.getRequestHost();
            }

            @Override
            public EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            // The caller's bidding indicator status, returned as passed.
            @Override
            public BiddingIndicatorStatus getIndicatorStatus() {
                return biddingIndicatorStatus;
            }

            @Override
            public DecideOnJobTenderDispatchAction getDispatchAction() {
                return decideOnJobTenderDispatchAction;
            }

            @Override
            public com.uber.rib.core.RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments getStepFlowDeps() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public documents.DocumentsView getStepFlowAction() {
                return jobDetailsActionListener;
            }

            @Override
            public decisions.DecisionStream getStepFlowPlugin() {
                return dependencies.getDecisionStream();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getDispatchDeps() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getDispatchContext() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getWebViewDeps() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebView() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.plugin.factory.FeatureGate getBookingClient() {
                return dependencies.getFeatureGate();
            }
        });
    }

    /**
     * This child receives no analytics; its client is FulfillmentClient.
     */
    @Override
    public DecideOnOfferDispatchActionScope createScope(ViewGroup container,
            DecideOnOfferDispatchAction decideOnOfferDispatchAction,
            documents.DocumentsView jobDetailsActionListener) {
        // Besides the FulfillmentClient, this child gets no context and no other client. It works
        // through the screen stack, the decision stream, the parent's screen callbacks and details
        // navigator, and the caller's DocumentsView.
        return new DecideOnOfferDispatchActionScopeImpl(new DecideOnOfferDispatchActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentView() {
                return container;
            }

            @Override
            public FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public DecideOnOfferDispatchAction offerDispatchAction() {
                return decideOnOfferDispatchAction;
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack screenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public documents.DocumentsView navigationListener() {
                return jobDetailsActionListener;
            }

            @Override
            public decisions.DecisionStream actionStream() {
                return dependencies.getDecisionStream();
            }

            @Override
            public app.navigation.events.ScreenCallbacks offerRepository() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator dispatchListener() {
                return dependencies.getDetailsNavigator();
            }
        });
    }

    @Override
    public DecideOnTenderDispatchActionScope createScope(ViewGroup container,
            DecideOnTenderDispatchAction decideOnTenderDispatchAction,
            documents.DocumentsView jobDetailsActionListener) {
        // Takes the edge client, where the offer-dispatch child above takes FulfillmentClient. The
        // rest is the screen stack, the tracker and the parent's navigation callbacks.
        return new DecideOnTenderDispatchActionScopeImpl(new DecideOnTenderDispatchActionScopeImpl.Dependencies() {
            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public documents.DocumentsView getProgressController() {
                return jobDetailsActionListener;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.DecideOnTenderDispatchAction getDispatchAction() {
                return decideOnTenderDispatchAction;
            }

            @Override
            public android.view.ViewGroup getParentViewGroup() {
                return container;
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getDispatchListener() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getEventListener() {
                return dependencies.getDetailsNavigator();
            }
        });
    }

    /**
     * The child's only callback is the interactor.
     */
    @Override
    public com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScope createScope(ViewGroup parentView, com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction action, PageContextV2 pageContext) {
        return new com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScopeImpl(
                new com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup parentView() {
                return parentView;
            }

            // The page context is the caller's argument, not the parent's.
            @Override
            public PageContextV2 pageContext() {
                return pageContext;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction dispatchOfferAction() {
                return action;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments cachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.freight.cta_dispatchoffer.DispatchOfferActionInteractor.Listener listener() {
                return jobDetailsInteractor();
            }
        });
    }

    @Override
    public com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScope createScope(ViewGroup parentView,
            com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction action, documents.DocumentsView documentsView) {
        // Uses FulfillmentClient like the complete-delivery child, while the arrive and leave
        // waypoint children use the edge client.
        return new com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScopeImpl(
                new com.zalrilix.freight.cta_ontrip.head_to_pickup.HeadToPickupActionScopeImpl.HeadToPickupActionDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction getAction() {
                return action;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDataStream() {
                return documentsView;
            }
        });
    }

    @Override
    public HeadToFirstWaypointActionSheetScope createScope(ViewGroup container,
            HeadToFirstWaypointActionSheet headToFirstWaypointActionSheet,
            documents.DocumentsView jobDetailsActionListener) {
        // The action-sheet form of the head-to-pickup step. Like that step it uses
        // FulfillmentClient, and it also receives the activity context.
        return new HeadToFirstWaypointActionSheetScopeImpl(new HeadToFirstWaypointActionSheetScopeImpl.ParentComponent() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet getActionSheet() {
                return headToFirstWaypointActionSheet;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDependencies() {
                return jobDetailsActionListener;
            }
        });
    }

    @Override
    public com.zalrilix.cta_leave_waypoint.LeaveWaypointScope createScope(ViewGroup parentView, com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction action, documents.DocumentsView documentsView) {
        // The leave-waypoint action, wired like the arrive child: edge client, caller's action and
        // caller's DocumentsView.
        return new com.zalrilix.cta_leave_waypoint.LeaveWaypointScopeImpl(
                new com.zalrilix.cta_leave_waypoint.LeaveWaypointScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction getAction() {
                return action;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getFeedbackStream() {
                return documentsView;
            }
        });
    }

    @Override
    public LeaveWaypointActionSheetScope createScope(ViewGroup container,
            LeaveWaypointActionSheet leaveWaypointActionSheet,
            documents.DocumentsView jobDetailsActionListener) {
        // The sheet form of leave-waypoint, with the same edge client plus the activity context.
        return new LeaveWaypointActionSheetScopeImpl(new LeaveWaypointActionSheetScopeImpl.ParentComponent() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet getActionSheet() {
                return leaveWaypointActionSheet;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDependencies() {
                return jobDetailsActionListener;
            }
        });
    }

    @Override
    public CompleteDeliveryActionSheetScope completeDeliveryActionSheetScope(ViewGroup container,
            CompleteDeliveryActionSheet completeDeliveryActionSheet,
            documents.DocumentsView jobDetailsActionListener) {
        // The sheet form of complete-delivery, with FulfillmentClient, the sheet model and the
        // activity context. Unlike the complete-delivery action, it is given no document-upload
        // handler.
        return new CompleteDeliveryActionSheetScopeImpl(new CompleteDeliveryActionSheetScopeImpl.ParentComponent() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet getActionSheet() {
                return completeDeliveryActionSheet;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getDependencies() {
                return jobDetailsActionListener;
            }
        });
    }

    @Override
    public OfferJobActionScope createScope(ViewGroup container, OfferJobAction offerJobAction,
            documents.DocumentsView jobDetailsActionListener, PageContextV2 jobDetailsAction,
            BookingChannel channel) {
        // The interactor is the OfferJobActionListener. The bidding client and the product
        // provider are built by the module on each getter call, and the SnackbarManager comes from
        // getMapHostAlt.
        return new OfferJobActionScopeImpl(new OfferJobActionScopeImpl.ParentComponent() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider getMetadataProvider() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.homefeed.ProductProvider getRankingClient() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()));
            }

            @Override
            public freight.parameters.FreightParameters getBiddingDataSource() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.snackbar2.SnackbarManager getJobDataSource() {
                return dependencies.getMapHostAlt();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext() {
                return jobDetailsAction;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient<realtime.CarrierEarningsData> getBiddingClient() {
                return JobDetailsScope.JobDetailsModule.provideBiddingEdgeClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction getOfferJobAction() {
                return offerJobAction;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getScreenStack() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStackNavigator() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments getJobFlowSource() {
                return dependencies.getCachedExperiments();
            }

            // Reads the interactor only when the child asks for its listener.
            @Override
            public com.zalrilix.freight.cta_offerjob.OfferJobActionPresenter.OfferJobActionListener getOfferJobListener() {
                return jobDetailsInteractor();
            }

            @Override
            public documents.DocumentsView getFeatures() {
                return jobDetailsActionListener;
            }

            @Override
            public app.navigation.events.ScreenCallbacks getPricingSource() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarSource() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getWebviewSource() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebviewClient() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.plugin.factory.FeatureGate getPlatform() {
                return dependencies.getFeatureGate();
            }
        });
    }

    /**
     * Shares through a DocumentActions built from this screen's dependencies.
     */
    @Override
    public com.zalrilix.freight.cta_sharejob.ShareJobActionScope createScope(ViewGroup parentView,
            com.zalrilix.freight.cta_sharejob.ShareJobActionSource source) {
        return new com.zalrilix.freight.cta_sharejob.ShareJobActionScopeImpl(
                new com.zalrilix.freight.cta_sharejob.ShareJobActionScopeImpl.ShareJobActionDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            // The caller's share source, returned unchanged on every call.
            @Override
            public com.zalrilix.freight.cta_sharejob.ShareJobActionSource getSource() {
                return source;
            }

            // Built on each call from the same four inputs that the interactor's DocumentActions
            // takes: the log-out manager, the activity, the tracker and an app-core edge client
            // made from the realtime client.
            @Override
            public documents.DocumentActions getShareStream() {
                return JobDetailsScope.JobDetailsModule.provideDocumentActions(dependencies.getLogOutManager(),
                        dependencies.getRibActivity(), dependencies.getAnalyticsTracker(),
                        JobDetailsScope.JobDetailsModule.provideAppCoreEdgeClient(dependencies.getRealtimeClient()));
            }
        });
    }

    @Override
    public DecideOnOfferActionScope createScope(ViewGroup container, DecideOnOfferAction decideOfferAction,
            documents.DocumentsView jobDetailsActionListener) {
        // Decides on an offer with no interactor listener. It gets FulfillmentClient and the
        // education client, and receives the ActivityStarter under the name getNavigator.
        return new DecideOnOfferActionScopeImpl(new DecideOnOfferActionScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public ViewGroup getParentView() {
                return container;
            }

            @Override
            public DecideOnOfferAction getAction() {
                return decideOfferAction;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getNavigator() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments getStepFlowListener() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public documents.DocumentsView getProgressHandler() {
                return jobDetailsActionListener;
            }

            @Override
            public app.navigation.events.ScreenCallbacks getLoadingState() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getNavigation() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getWebNavigation() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebviewClient() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public freight.parameters.FreightParameters getStore() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.plugin.factory.FeatureGate getSchedulers() {
                return dependencies.getFeatureGate();
            }

            @Override
            public EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }
        });
    }

    /**
     * The interactor opens the document upload a submitted document type asks for.
     */
    @Override
    public com.zalrilix.cta_submit_docs.SubmitDocsActionScope buildScope(ViewGroup viewGroup, com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction submitDocsAction) {
        return new com.zalrilix.cta_submit_docs.SubmitDocsActionScopeImpl(new com.zalrilix.cta_submit_docs.SubmitDocsActionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction getAction() {
                return submitDocsAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            // This child's only handler-style getter. The interactor is built when the child first
            // reads it.
            @Override
            public app.document.DocumentTypeHandler getFeedbackStream() {
                return jobDetailsInteractor()::openDocumentUpload;
            }
        });
    }

    @Override
    public DedicatedLaneActionScope createScope(ViewGroup container, DedicatedLaneAction laneAction,
            documents.DocumentsView jobDetailsActionListener, PageContextV2 jobDetailsAction,
            UUID jobUuid) {
        // The only child given the parent's DedicatedLanesEdgeClient. The job UUID and the page
        // context are the caller's.
        return new DedicatedLaneActionScopeImpl(new DedicatedLaneActionScopeImpl.Dependencies() {
            @Override
            public android.view.ViewGroup getFooterParent() {
                return container;
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext() {
                return jobDetailsAction;
            }

            @Override
            public com.uber.model.core.generated.data.schemas.basic.UUID getUuid() {
                return jobUuid;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getDedicatedLanesClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneAction getLaneAction() {
                return laneAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView getFooterListener() {
                return jobDetailsActionListener;
            }

            @Override
            public app.snackbar.SnackbarPresenter getBuilderListener() {
                return dependencies.getSnackbarPresenter();
            }
        });
    }

    @Override
    public com.uber.cta_bookingsuspended.BookingSuspendedActionScope buildScope(ViewGroup viewGroup,
            com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction bookingSuspendedAction, documents.DocumentsView documentsView) {
        // The smallest action wiring here: the container, the action, the tracker and the
        // DocumentsView, with no network client.
        return new com.uber.cta_bookingsuspended.BookingSuspendedActionScopeImpl(
                new com.uber.cta_bookingsuspended.BookingSuspendedActionScopeImpl.BookingSuspendedActionScopeDependencies() {
            @Override
            public ViewGroup parentView() {
                return viewGroup;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction bookingSuspendedAction() {
                return bookingSuspendedAction;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public documents.DocumentsView documentsView() {
                return documentsView;
            }
        });
    }

    @Override
    public BidOnlyActionScope buildScope(ViewGroup container, BidOnlyAction bidOnlyAction,
            documents.DocumentsView jobDetailsActionListener) {
        // Receives the bidding edge client and the product provider, both built per call, the
        // SnackbarManager from getMapHostAlt, and no interactor listener.
        return new BidOnlyActionScopeImpl(new BidOnlyActionScopeImpl.BidOnlyActionScopeDependencies() {
            @Override
            public Context context() {
                return dependencies.getContextB();
            }

            @Override
            public ViewGroup parentView() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider homeMetadataProvider() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.homefeed.ProductProvider productProvider() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()));
            }

            @Override
            public freight.parameters.FreightParameters freightParameters() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.snackbar2.SnackbarManager snackbarManager() {
                return dependencies.getMapHostAlt();
            }

            @Override
            public BiddingEdgeClient<realtime.CarrierEarningsData> biddingEdgeClient() {
                return JobDetailsScope.JobDetailsModule.provideBiddingEdgeClient(dependencies.getRealtimeClient());
            }

            @Override
            public BidOnlyAction bidOnlyAction() {
                return bidOnlyAction;
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribDependency() {
                return dependencies.getRibContext();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments cachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public documents.DocumentsView documentsView() {
                return jobDetailsActionListener;
            }

            @Override
            public app.navigation.events.ScreenCallbacks screenCallbacks() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.plugin.factory.FeatureGate featureGate() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public EducationPageScope createEducationPage(ViewGroup carrierOfferScheduleAppointmentScopeView, List<EducationPage> educationPages,
            com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener pendingAppointmentConfirmationListener,
            JobUUIDMetadata jobUUIDMetadata) {
        // The listener and the job UUID metadata are the caller's. Only the context and the
        // tracker come from the parent, and the education pages list is handed over as the
        // caller's reference.
        return new EducationPageScopeImpl(new EducationPageScopeImpl.EducationPageScopeDependencies() {
            @Override
            public Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public JobUUIDMetadata getJobUuidMetadata() {
                return jobUUIDMetadata;
            }

            @Override
            public com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener getListener() {
                return pendingAppointmentConfirmationListener;
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public List<EducationPage> getEducationPages() {
                return educationPages;
            }
        });
    }

    @Override
    public AssignTruckScope createAssignTruck(boolean isNew, boolean isReassign, ViewGroup container, Product product,
            Optional<UUID> jobUUID, Optional<String> primaryTrailerUUID, Optional<String> secondaryTrailerUUID,
            com.uber.assigntruck.AssignTruckInteractor.Listener listener, PageContextV2 jobDetailsAction) {
        // The flags and ids are wired as follows: isAssignable reports isNew, isSkippable reports
        // isReassign, getTruckId comes from jobUUID, getTruckNumber from primaryTrailerUUID and
        // getTrailerNumber from secondaryTrailerUUID. For example, isNew false and isReassign true
        // give isAssignable() false and isSkippable() true.
        return new AssignTruckScopeImpl(new AssignTruckScopeImpl.Dependencies() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public boolean isAssignable() {
                return isNew;
            }

            @Override
            public boolean isSkippable() {
                return isReassign;
            }

            // Guava's transform maps a present value through wrapFrom into the edge-model UUID
            // type and keeps an absent value absent, so Optional.absent() in gives absent out. The
            // conversion reruns on every call.
            @Override
            public com.google.common.base.Optional<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> getTruckId() {
                return jobUUID.transform(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID::wrapFrom);
            }

            // Both trailer Optionals are passed through exactly as given, absent or present.
            @Override
            public com.google.common.base.Optional<String> getTruckNumber() {
                return primaryTrailerUUID;
            }

            @Override
            public com.google.common.base.Optional<String> getTrailerNumber() {
                return secondaryTrailerUUID;
            }

            @Override
            public com.uber.assigntruck.AssignTruckInteractor.Listener getSelection() {
                return listener;
            }

            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource getCctClient() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore getKeyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public scan.modules.ScannerModules getImageLoader() {
                return dependencies.getPaymentHostAlt();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext() {
                return jobDetailsAction;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> getJobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.Product getProduct() {
                return product;
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient() {
                return dependencies.getUfoClient();
            }

            @Override
            public app.parameters2.ParameterProvider getThrottler() {
                return dependencies.getParameterProvider();
            }

            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getEventStream() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getEventSubject() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibPlugins() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity getActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.RibActivity getScreenStack() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStackManager() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getFeatureFlags() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester getPaymentsClient() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments getPaymentsStream() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringClient() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate getSessionStore() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getDraftStore() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getPeriodicLoader() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getWebviewLauncher() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.helpcontent.HelpContextPlugin getFileUploadStore() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader getFileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public rxpermission.RxPermission getEmailStore() {
                return dependencies.getRxPermission();
            }

            @Override
            public app.auth.logout.LogOutManager getTimerStore() {
                return dependencies.getLogOutManager();
            }

            @Override
            public driver.state.DriverStateStreams getAuthStore() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebviewContext() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.flavor.AppInfo getLocationStore() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate getFeatureGate() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public DispatchOfferScope createDispatchOffer(ViewGroup container, DispatchOfferAction dispatchOfferAction,
            BookingChannel bookingChannel, app.homefeed.ProductProvider productSupplier) {
        // Two product providers reach this child: getFeatureFlags returns the caller's
        // productSupplier, while getPayloadProvider builds one from the parent's job details.
        return new DispatchOfferScopeImpl(new DispatchOfferScopeImpl.Dependencies() {
            @Override
            public android.content.Context getAppContext() {
                return dependencies.getContextA();
            }

            @Override
            public android.content.Context getViewContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider getDataStore() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.homefeed.ProductProvider getFeatureFlags() {
                return productSupplier;
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getNetworkStack() {
                return dependencies.getFeatureHost();
            }

            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource getCctConfig() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore getKeyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public scan.modules.ScannerModules getPresidioDeps() {
                return dependencies.getPaymentHostAlt();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel getBookingChannel() {
                return bookingChannel;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationDetailsClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.DriverViewClient<realtime.CarrierEarningsData> getDriverViewClient() {
                return dependencies.getDriverViewClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> getJobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction getDispatchOfferAction() {
                return dispatchOfferAction;
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient() {
                return dependencies.getUfoClient();
            }

            @Override
            public app.parameters2.ParameterProvider getCarrierClient() {
                return dependencies.getParameterProvider();
            }

            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getCarrierStream() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getFulfillmentStream() {
                return dependencies.getRealtimeClient();
            }

            // The bound method reference evaluates its receiver when this getter runs, so the
            // module builds a provider at that moment and its get method is adapted to
            // app.product.ProductProvider. Each call repeats this.
            @Override
            public app.product.ProductProvider getPayloadProvider() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()))::get;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibPlugins() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.RibActivity getAppLifecycle() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getLocaleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester getRequestContext() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments getDeviceInfo() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringClient() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate getConfig() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getToolbarProvider() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getToolbarConfig() {
                return dependencies.getDetailsNavigator();
            }

            // The interactor is this child's DispatchOfferListener, read only when the child asks.
            @Override
            public com.zalrilix.freight.offer_dispatch.DispatchOfferInteractor.DispatchOfferListener getDispatchOfferBuilder() {
                return jobDetailsInteractor();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbar() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getImageLoader() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.helpcontent.HelpContextPlugin getFileStore() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader getFileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public rxpermission.RxPermission getLocationClient() {
                return dependencies.getRxPermission();
            }

            @Override
            public app.auth.logout.LogOutManager getPaymentClient() {
                return dependencies.getLogOutManager();
            }

            @Override
            public driver.state.DriverStateStreams getPaymentGateway() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewClient() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.flavor.AppInfo getRouteProvider() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate getCarrierContext() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public WaypointDetailsScope createWaypointDetails(ViewGroup container, UUID jobUuid, UUID oid, String headerText) {
        // The widest wiring here. The caller gives the container, the job UUID, oid and the title
        // text. The interactor serves as the MiviTra listener, the waypoint-details listener and
        // the document handler. Everything else is the parent's, and the job details client and
        // map clients are built by the module on each getter call.
        return new WaypointDetailsScopeImpl(new WaypointDetailsScopeImpl.Dependencies() {
            @Override
            public android.app.Application application() {
                return dependencies.getApplication();
            }

            @Override
            public android.content.Context activityContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.content.Context context() {
                return dependencies.getContextA();
            }

            @Override
            public android.view.ViewGroup parentViewGroup() {
                return container;
            }

            @Override
            public app.feedback.prompts.FeedbackRepository feedbackRepository() {
                return dependencies.getTabHost();
            }

            @Override
            public freight.parameters.FreightParameters freightParameters() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.picasso.CarouselSurfacePlugin carouselSurfacePlugin() {
                return dependencies.getRequestHostAlt();
            }

            @Override
            public com.uber.model.core.generated.data.schemas.basic.UUID jobUuid() {
                return jobUuid;
            }

            // facilityUuid returns the oid argument.
            @Override
            public com.uber.model.core.generated.data.schemas.basic.UUID facilityUuid() {
                return oid;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> fulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> fulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> jobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public app.parameters2.ParameterProvider parameterProvider() {
                return dependencies.getParameterProvider();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> realtimeClient() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.reporter.MessageQueue3 messageQueue() {
                return dependencies.getMessageQueue();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribContext() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity ribActivity() {
                return dependencies.getRibActivity();
            }

            // ribActivity() and locationConverter() both return the parent's RibActivity.
            @Override
            public com.uber.rib.core.RibActivity locationConverter() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack screenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public element.action.ActionValueResolverFactory actionValueResolverFactory() {
                return dependencies.getActionValueResolverFactory();
            }

            @Override
            public app.binding.DataBindingEvaluator dataBindingEvaluator() {
                return dependencies.getDataBindingEvaluator();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public platform.util.GooglePlayUtils googlePlayUtils() {
                return dependencies.getGooglePlayUtils();
            }

            @Override
            public lifecycle.AppLifecycleProvider appLifecycleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public app.attachment.ConfigObserver configObserver() {
                return dependencies.getConfigObserver();
            }

            @Override
            public permission.PermissionRequester permissionRequester() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments cachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters webViewParameters() {
                return dependencies.getWebViewParameters();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> cyriVikFactory() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public ftue.tooltip.TooltipManager tooltipManager() {
                return dependencies.getTooltipManager();
            }

            @Override
            public app.navigation.events.ViewResetListener viewResetListener() {
                return dependencies.getViewResetListener();
            }

            @Override
            public app.navigation.events.DetailsNavigator detailsNavigator() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public app.navigation.targets.NavigationTargetSink navigationTargetSink() {
                return dependencies.getNavigationTargetSink();
            }

            @Override
            public app.navigation.targets.NavigationTargetSource navigationTargetSource() {
                return dependencies.getNavigationTargetSource();
            }

            // The interactor fills both listener roles and the document handler, so this whole
            // subtree reports to one object.
            @Override
            public com.zalrilix.freight.payment_status.earnings.MiviTraInteractor.MiviTraListener miviTraListener() {
                return jobDetailsInteractor();
            }

            @Override
            public com.zalrilix.freight.waypointdetails.WaypointDetailsInteractor.WaypointDetailsListener waypointDetailsListener() {
                return jobDetailsInteractor();
            }

            @Override
            public app.document.DocumentTypeHandler documentTypeHandler() {
                return jobDetailsInteractor()::openDocumentUpload;
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack navbarScreenStack() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter snackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            // Built from the parent's two OkHttp providers, in the same order that
            // mapDisplayProvider() passes them, with a new module call each time.
            @Override
            public mapdisplay.MapClients mapDependencies() {
                return JobDetailsScope.JobDetailsModule.provideMapClients(
                        dependencies.getOkHttpProvider(), dependencies.getOkHttpProvider2());
            }

            @Override
            public driver.state.DriverStateStreams driverStateStreams() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.location.FreightLocationStream freightLocationStream() {
                return dependencies.getFreightLocationStream();
            }

            @Override
            public com.zalrilix.presidio.freight.support.SupportEventListener supportEventListener() {
                return dependencies.getSupportEventListener();
            }

            @Override
            public app.flavor.AppInfo appInfo() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate featureGate() {
                return dependencies.getFeatureGate();
            }

            @Override
            public app.map.usage.MapUsageTracker mapUsageTracker() {
                return dependencies.getMapUsageTracker();
            }

            @Override
            public app.map.usage.MapProviderUsageSink mapProviderUsageSink() {
                return dependencies.getMapProviderUsageSink();
            }

            // The headerText argument, returned unchanged, so a null header reaches the child as
            // null.
            @Override
            public String title() {
                return headerText;
            }
        });
    }

    @Override
    public ReloadsListScope createReloadsList(ViewGroup parentViewGroup, UUID jobUuid) {
        // Takes getContextA as its only context, as MiviTra does, where the other single-context
        // children here take getContextB. The job feed client is the non-edge JobFeedClient.
        return new ReloadsListScopeImpl(new ReloadsListScopeImpl.ScopeDependencies() {
            @Override
            public Context context() {
                return dependencies.getContextA();
            }

            @Override
            public ViewGroup parentView() {
                return parentViewGroup;
            }

            @Override
            public app.homefeed.HomeMetadataProvider pluginRegistry() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.freight.booking.ReloadBookingTracker pluginFactory() {
                return dependencies.getFeatureHost();
            }

            @Override
            public app.picasso.CarouselSurfacePlugin locationSource() {
                return dependencies.getRequestHostAlt();
            }

            @Override
            public UUID jobUuid() {
                return jobUuid;
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobFeedClient<realtime.CarrierEarningsData> jobFeedClient() {
                return dependencies.getJobFeedClient();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> jobFeedStream() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter ribScopeHost() {
                return dependencies.getRibContext();
            }

            @Override
            public RibActivity activity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack screenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public app.product2.ProductSaveManager navigationHost() {
                return dependencies.getProductSaveManager();
            }

            @Override
            public app.session2.RequestIdHolder featureHost() {
                return dependencies.getRequestIdHolder();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker analytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider sessionData() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public app.experiment2.CachedExperiments loggerHost() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters webViewHost() {
                return dependencies.getWebViewParameters();
            }

            @Override
            public ftue.tooltip.TooltipManager dataFetcher() {
                return dependencies.getTooltipManager();
            }

            // The parent's JobDetailsTracker, the same one the interactor receives.
            @Override
            public jobdetails.JobDetailsTracker eventBus() {
                return dependencies.getJobDetailsTracker();
            }

            @Override
            public app.navigation.targets.NavigationTargetSink listenerFactory() {
                return dependencies.getNavigationTargetSink();
            }

            @Override
            public app.navigation.targets.NavigationTargetSource listenerRegistry() {
                return dependencies.getNavigationTargetSource();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack navbarHost() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter permissionsHost() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public driver.state.DriverStateStreams supportDeps() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.support.SupportEventListener supportService() {
                return dependencies.getSupportEventListener();
            }

            @Override
            public app.plugin.factory.FeatureGate cacheProvider() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public OfferJobScope createOfferJob(ViewGroup container, OfferJobAction offerJobAction,
            com.zalrilix.freight.job.offer.AssignMode mode, Optional<UUID> parentJobUuid,
            Optional<OfferType> offerType, Optional<Truck> truck, BookingChannel bookingChannel) {
        // The interactor is the OfferJobListener, returned by getOfferJobSupplier, and the
        // AssignMode argument is what getOfferJobListener returns. The parent job UUID is
        // rewrapped into the edge-model UUID type through Guava's transform, and an absent value
        // stays absent.
        return new OfferJobScopeImpl(new OfferJobScopeImpl.OfferJobDependencies() {
            @Override
            public android.content.Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public android.view.ViewGroup getParentView() {
                return container;
            }

            @Override
            public com.google.common.base.Optional<com.uber.model.core.generated.edge.models.data.schemas.basic.UUID> getJobUuid() {
                return parentJobUuid.transform(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID::wrapFrom);
            }

            // The truck and offer type Optionals are the caller's, passed through unchanged.
            @Override
            public com.google.common.base.Optional<com.uber.model.core.generated.freight.ufc.Truck> getTruck() {
                return truck;
            }

            @Override
            public com.google.common.base.Optional<com.uber.model.core.generated.freight.ufc.presentation.OfferType> getOfferType() {
                return offerType;
            }

            @Override
            public app.homefeed.HomeMetadataProvider getDriverPicker() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.homefeed.ProductProvider getDriverSelector() {
                return JobDetailsScope.JobDetailsModule.provideProductProvider(
                        JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()));
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getAssignFlow() {
                return dependencies.getFeatureHost();
            }

            @Override
            public com.uber.facebook_cct.FetchedGroupUuidWrapperSource getCarrierPaymentsProvider() {
                return JobDetailsScope.JobDetailsModule.provideFacebookCct();
            }

            @Override
            public com.uber.keyvaluestore.core.LegacyKeyValueStore getKeyValueStore() {
                return dependencies.getPrefsHostAlt();
            }

            @Override
            public scan.modules.ScannerModules getCarrierRewards() {
                return dependencies.getPaymentHostAlt();
            }

            @Override
            public com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel getBookingChannel() {
                return bookingChannel;
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationDetailsClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient() {
                return dependencies.getTrackingClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient() {
                return dependencies.getFulfillmentClient();
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.JobDetailsClient<realtime.CarrierEarningsData> getJobDetailsClient() {
                return JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient());
            }

            @Override
            public com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction getOfferJobAction() {
                return offerJobAction;
            }

            @Override
            public com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient() {
                return dependencies.getUfoClient();
            }

            @Override
            public app.parameters2.ParameterProvider getAbdFlow() {
                return dependencies.getParameterProvider();
            }

            @Override
            public realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getStatusStream() {
                return dependencies.getPaymentProfileCache();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getStatusWriter() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibRouterProvider() {
                return dependencies.getRibContext();
            }

            @Override
            public com.uber.rib.core.RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.RibActivity getRibLifecycle() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getCarrierSettings() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester getPaymentsStream() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments getFreightFeatures() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getMonitoringClient() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.fraud.device.DeviceDataSourceDelegate getLocationClient() {
                return dependencies.getDeviceDataSourceDelegate();
            }

            @Override
            public com.zalrilix.freight.job.offer.AssignMode getOfferJobListener() {
                return mode;
            }

            @Override
            public com.zalrilix.freight.job.offer.OfferJobInteractor.OfferJobListener getOfferJobSupplier() {
                return jobDetailsInteractor();
            }

            @Override
            public app.navigation.events.ScreenCallbacks getSubmitStream() {
                return dependencies.getScreenCallbacks();
            }

            @Override
            public app.navigation.events.DetailsNavigator getSubmitResult() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarProvider() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getPaymentSettings() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.helpcontent.HelpContextPlugin getDocumentsProvider() {
                return dependencies.getHelpContextPlugin();
            }

            @Override
            public com.zalrilix.network.fileUploader.FileUploader getFileUploader() {
                return dependencies.getFileUploader();
            }

            @Override
            public rxpermission.RxPermission getTruckStream() {
                return dependencies.getRxPermission();
            }

            @Override
            public app.auth.logout.LogOutManager getUserProfile() {
                return dependencies.getLogOutManager();
            }

            @Override
            public driver.state.DriverStateStreams getSessionStorage() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewProvider() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.flavor.AppInfo getEducationStream() {
                return dependencies.getAppInfo();
            }

            @Override
            public app.plugin.factory.FeatureGate getLegacyFlowDependencies() {
                return dependencies.getFeatureGate();
            }
        });
    }

    /**
     * The activity, map factory, visibility stream, lifecycle listener, item listener and flags all
     * come from the arguments; the rest is the parent's.
     */
    @Override
    public MapScope createMap(ViewGroup parentViewGroup, RibActivity ribDependency, RxMapFactory mapSettings,
            Observable<app.visibility.ViewState> viewStates,
            com.zalrilix.presidio.map.core.MapInteractor.MapInteractorListener mapInteractorListener,
            Optional<com.zalrilix.rx_map.core.MapItemListener> mapItemListener, MapFlags mapConfig) {
        return new MapScopeImpl(new MapScopeImpl.MapScopeDependencies() {
            @Override
            public Application getApplication() {
                return dependencies.getApplication();
            }

            @Override
            public Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public ViewGroup getContainer() {
                return parentViewGroup;
            }

            @Override
            public Optional<com.zalrilix.rx_map.core.MapItemListener> getMapOptional() {
                return mapItemListener;
            }

            @Override
            public app.parameters2.ParameterProvider getSessionDependencies() {
                return dependencies.getParameterProvider();
            }

            @Override
            public com.uber.reporter.MessageQueue3 getReporter() {
                return dependencies.getMessageQueue();
            }

            // The caller's RibActivity, not the parent's getRibActivity value.
            @Override
            public RibActivity getRibScheduler() {
                return ribDependency;
            }

            @Override
            public element.action.ActionValueResolverFactory getAnalyticsFlags() {
                return dependencies.getActionValueResolverFactory();
            }

            @Override
            public app.binding.DataBindingEvaluator getMapFlags() {
                return dependencies.getDataBindingEvaluator();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public platform.util.GooglePlayUtils getNetwork() {
                return dependencies.getGooglePlayUtils();
            }

            @Override
            public app.attachment.ConfigObserver getLayerDependencies() {
                return dependencies.getConfigObserver();
            }

            @Override
            public app.experiment2.CachedExperiments getLayerConfig() {
                return dependencies.getCachedExperiments();
            }

            // Made on each call from the parent's ParameterProvider through RxMapDependencies.of.
            @Override
            public mapconfig.RxMapDependencies getRxMapDependencies() {
                return mapconfig.RxMapDependencies.of(dependencies.getParameterProvider());
            }

            @Override
            public app.flavor.AppInfo getLayerSettings() {
                return dependencies.getAppInfo();
            }

            @Override
            public com.zalrilix.presidio.map.core.MapInteractor.MapInteractorListener getInteractorListener() {
                return mapInteractorListener;
            }

            // The map flags and map factory are the caller's arguments.
            @Override
            public MapFlags getMapOptions() {
                return mapConfig;
            }

            @Override
            public RxMapFactory getMapStreams() {
                return mapSettings;
            }

            @Override
            public app.map.usage.MapUsageTracker getServiceDependencies() {
                return dependencies.getMapUsageTracker();
            }

            @Override
            public app.map.usage.MapProviderUsageSink getRxMapSettings() {
                return dependencies.getMapProviderUsageSink();
            }
        });
    }

    @Override
    public DocumentUploadScope createDocumentUpload(ViewGroup parentViewGroup, UUID productUuid, DocumentType documentType,
            com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor.UploadFlowListener listener) {
        // An upload screen for one document type. The listener is the caller's, and the edge
        // client, permissions and monitoring factory are the parent's.
        return new DocumentUploadScopeImpl(new DocumentUploadScopeImpl.DocumentUploadDependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return parentViewGroup;
            }

            @Override
            public freight.parameters.FreightParameters getFreightParameters() {
                return dependencies.getRequestHost();
            }

            // The caller's product UUID is what the child receives as getUuid.
            @Override
            public UUID getUuid() {
                return productUuid;
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public DocumentType getDocumentType() {
                return documentType;
            }

            @Override
            public RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public permission.PermissionRequester getPermissionRequester() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public cyrivik.CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.snackbar.SnackbarPresenter getSnackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor.UploadFlowListener getUploadFlowListener() {
                return listener;
            }
        });
    }

    @Override
    public MiviTraScope createMiviTra(ViewGroup parentViewGroup, UUID productUuid, boolean showBottomSheet) {
        // The context is getContextA. showBottomSheet becomes isEnabled, productUuid becomes
        // getJobUuid, and the interactor is the MiviTra listener.
        return new MiviTraScopeImpl(new MiviTraScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return dependencies.getContextA();
            }

            @Override
            public ViewGroup getViewGroup() {
                return parentViewGroup;
            }

            @Override
            public boolean isEnabled() {
                return showBottomSheet;
            }

            @Override
            public app.feedback.prompts.FeedbackRepository getFeedbackRepository() {
                return dependencies.getTabHost();
            }

            @Override
            public freight.parameters.FreightParameters getFreightParameters() {
                return dependencies.getRequestHost();
            }

            @Override
            public app.picasso.CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return dependencies.getRequestHostAlt();
            }

            @Override
            public UUID getJobUuid() {
                return productUuid;
            }

            @Override
            public FulfillmentEdgeClient<realtime.CarrierEarningsData> getEdgeClient() {
                return dependencies.getFulfillmentEdgeClient();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getRealtimeClient() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return dependencies.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getAppLifecycleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public permission.PermissionRequester getPermissionRequester() {
                return dependencies.getPermissionRequester();
            }

            @Override
            public app.experiment2.CachedExperiments getCachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters getWebViewParameters() {
                return dependencies.getWebViewParameters();
            }

            @Override
            public cyrivik.CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                return dependencies.getCyriVikFactory();
            }

            @Override
            public app.navigation.events.DetailsNavigator getDetailsNavigator() {
                return dependencies.getDetailsNavigator();
            }

            @Override
            public app.navigation.targets.NavigationTargetSink getNavigationTargetSink() {
                return dependencies.getNavigationTargetSink();
            }

            @Override
            public app.navigation.targets.NavigationTargetSource getNavigationTargetSource() {
                return dependencies.getNavigationTargetSource();
            }

            @Override
            public com.zalrilix.freight.payment_status.earnings.MiviTraInteractor.MiviTraListener getMiviTraListener() {
                return jobDetailsInteractor();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarScreenStack() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getSnackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public app.plugin.factory.FeatureGate getFeatureGate() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public EducationDetailsScope createEducationDetails(ViewGroup container, EducationType topic,
            EducationDetailsPresentationContext presentationContext,
            com.uber.educationdetails.EducationDetailsInteractor.Listener listener,
            PageContextV2 pageName, com.uber.rib.core.screenstack.ScreenStack screenStack,
            Optional<ThirdPartyAgreementActionStepType> agreementActionType, Optional<Integer> bundleCount) {
        // The Optional arguments pass through unchanged, so an absent bundle count or agreement
        // step stays absent. The listener and page context are the caller's.
        return new EducationDetailsScopeImpl(new EducationDetailsScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getViewGroup() {
                return container;
            }

            @Override
            public Optional<ThirdPartyAgreementActionStepType> getThirdPartyStepType() {
                return agreementActionType;
            }

            @Override
            public Optional<Integer> getIntegerOptional() {
                return bundleCount;
            }

            @Override
            public com.uber.educationdetails.EducationDetailsInteractor.Listener getCallbacks() {
                return listener;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageName;
            }

            @Override
            public EducationDetailsClient<realtime.CarrierEarningsData> getEducationClient() {
                return dependencies.getEducationDetailsClient();
            }

            @Override
            public EducationDetailsPresentationContext getPresentationContext() {
                return presentationContext;
            }

            @Override
            public EducationType getEducationType() {
                return topic;
            }

            @Override
            public com.uber.rib.core.ActivityStarter getWebViewRouter() {
                return dependencies.getRibContext();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalytics() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public app.experiment2.CachedExperiments getAgreementDependency() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public app.snackbar.SnackbarPresenter getDeeplinkDependency() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public com.zalrilix.presidio.freight.webview.WebPageLauncher getWebViewDependency() {
                return dependencies.getWebPageLauncher();
            }

            @Override
            public app.plugin.factory.FeatureGate getRibDependency() {
                return dependencies.getFeatureGate();
            }
        });
    }

    /**
     * The related bundles list is built from this screen's dependencies and the caller's container.
     */
    @Override
    public RelatedBundlesListScope createScope(ViewGroup container, dravaren.DravaRen dravaRen) {
        return new RelatedBundlesListScopeImpl(new RelatedBundlesListScopeImpl.RelatedBundlesListDependencies() {
            @Override
            public Context getContext() {
                return dependencies.getContextB();
            }

            @Override
            public Context getAppContext() {
                return dependencies.getContextA();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return container;
            }

            @Override
            public app.homefeed.HomeMetadataProvider getPresidioParameters() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getParameters() {
                return dependencies.getFeatureHost();
            }

            @Override
            public app.picasso.CarouselSurfacePlugin getFeatureDependencies() {
                return dependencies.getRequestHostAlt();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getJobsListStream() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibAppScope() {
                return dependencies.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public com.uber.rib.core.screenstack.ScreenStack getScreenStack() {
                return dependencies.getScreenStack();
            }

            @Override
            public app.product2.ProductSaveManager getProductSaveManager() {
                return dependencies.getProductSaveManager();
            }

            @Override
            public app.session2.RequestIdHolder getRequestIdHolder() {
                return dependencies.getRequestIdHolder();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsTracker() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getAppLifecycleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public app.experiment2.CachedExperiments getCachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters getWebViewParameters() {
                return dependencies.getWebViewParameters();
            }

            @Override
            public ftue.tooltip.TooltipManager getTooltipManager() {
                return dependencies.getTooltipManager();
            }

            // getJobDetails is filled from the parent's job details, not from a caller argument.
            @Override
            public jobdetails.JobDetails2 getJobDetails() {
                return dependencies.getJobDetails2();
            }

            @Override
            public jobdetails.JobDetailsTracker getJobDetailsTracker() {
                return dependencies.getJobDetailsTracker();
            }

            @Override
            public app.navigation.targets.NavigationTargetSink getNavigationTargetSink() {
                return dependencies.getNavigationTargetSink();
            }

            @Override
            public app.navigation.targets.NavigationTargetSource getNavigationTargetSource() {
                return dependencies.getNavigationTargetSource();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarScreenStack() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getSnackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public driver.state.DriverStateStreams getDriverStateStreams() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public com.zalrilix.presidio.freight.support.SupportEventListener getSupportEventListener() {
                return dependencies.getSupportEventListener();
            }

            @Override
            public JobFeedEdgeClient<realtime.CarrierEarningsData> getJobFeedClient() {
                return dependencies.getJobFeedEdgeClient();
            }

            @Override
            public app.plugin.factory.FeatureGate getJobsListDependencyModule() {
                return dependencies.getFeatureGate();
            }
        });
    }

    @Override
    public AlternativeJobsListScope createAlternativeJobsList(ViewGroup container, dravaren.DravaRen dravaRen, UUID productUuid) {
        // The interactor is the list's listener. getActivityContext and getParentView both return
        // getContextB, and getParentViewGroup returns the container.
        return new AlternativeJobsListScopeImpl(new AlternativeJobsListScopeImpl.AlternativeJobsListDependencies() {
            @Override
            public com.uber.alternative_jobs_list.AlternativeJobsListInteractor.Listener getListener() {
                return jobDetailsInteractor();
            }

            @Override
            public app.homefeed.HomeMetadataProvider getHomeMetadataProvider() {
                return dependencies.getPluginHost();
            }

            @Override
            public app.freight.booking.ReloadBookingTracker getReloadBookingTracker() {
                return dependencies.getFeatureHost();
            }

            @Override
            public app.picasso.CarouselSurfacePlugin getCarouselSurfacePlugin() {
                return dependencies.getRequestHostAlt();
            }

            @Override
            public UUID getJobUuid() {
                return productUuid;
            }

            @Override
            public JobFeedEdgeClient<realtime.CarrierEarningsData> getJobFeedEdgeClient() {
                return dependencies.getJobFeedEdgeClient();
            }

            @Override
            public realtime.RealtimeClient<realtime.CarrierEarningsData> getRealtimeClient() {
                return dependencies.getRealtimeClient();
            }

            @Override
            public com.uber.rib.core.ActivityStarter getRibContext() {
                return dependencies.getRibContext();
            }

            @Override
            public RibActivity getRibActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public app.product2.ProductSaveManager getProductSaveManager() {
                return dependencies.getProductSaveManager();
            }

            @Override
            public app.session2.RequestIdHolder getRequestIdHolder() {
                return dependencies.getRequestIdHolder();
            }

            @Override
            public com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsTracker() {
                return dependencies.getAnalyticsTracker();
            }

            @Override
            public lifecycle.AppLifecycleProvider getAppLifecycleProvider() {
                return dependencies.getAppLifecycleProvider();
            }

            @Override
            public app.experiment2.CachedExperiments getCachedExperiments() {
                return dependencies.getCachedExperiments();
            }

            @Override
            public com.zalrilix.external_web_view.core.WebViewParameters getWebViewParameters() {
                return dependencies.getWebViewParameters();
            }

            @Override
            public ftue.tooltip.TooltipManager getTooltipManager() {
                return dependencies.getTooltipManager();
            }

            @Override
            public jobdetails.JobDetails2 getJobDetails() {
                return dependencies.getJobDetails2();
            }

            @Override
            public jobdetails.JobDetailsTracker getJobDetailsTracker() {
                return dependencies.getJobDetailsTracker();
            }

            @Override
            public app.navigation.targets.NavigationTargetSink getNavigationTargetSink() {
                return dependencies.getNavigationTargetSink();
            }

            @Override
            public app.navigation.targets.NavigationTargetSource getNavigationTargetSource() {
                return dependencies.getNavigationTargetSource();
            }

            @Override
            public com.zalrilix.freight_navbar.NavbarScreenStack getNavbarScreenStack() {
                return dependencies.getNavbarScreenStack();
            }

            @Override
            public app.snackbar.SnackbarPresenter getSnackbarPresenter() {
                return dependencies.getSnackbarPresenter();
            }

            @Override
            public driver.state.DriverStateStreams getDriverStateStreams() {
                return dependencies.getDriverStateStreams();
            }

            @Override
            public app.plugin.factory.FeatureGate getFeatureGate() {
                return dependencies.getFeatureGate();
            }

            @Override
            public Context getActivityContext() {
                return dependencies.getContextB();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return container;
            }

            @Override
            public Context getParentView() {
                return dependencies.getContextB();
            }
        });
    }

    /**
     * Double-checked lazy build under synchronized (this). Java evaluates constructor arguments
     * left to right, so jobDetailsInteractor() runs before jobDetailsView() and builds the view
     * first. Monitors are reentrant, so the nested getters can take the same lock on this thread.
     * Example: threads A and B both see the sentinel; A takes the lock and builds; B blocks, then
     * rereads the holder inside the lock, finds A's router and returns it without building a
     * second one.
     */
    JobDetailsRouter router() {
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // The map pieces are built once here, as arguments. The map interactor
                    // listener shares mapCache() with the interactor, the visibility stream
                    // watches the container derived from viewGroup(), and the map factory wraps a
                    // newly built mapDisplayProvider(). jobDetailsScope() passes this scope itself
                    // to the router.
                    router = new JobDetailsRouter(dependencies.getRibContext(), dependencies.getBookingChannel(),
                            dependencies.getNavbarScreenStack(), JobDetailsRouter.dravaRenOf(dependencies.getJobDetails2()),
                            jobDetailsInteractor(), jobDetailsScope(), jobDetailsView(),
                            JobDetailsScope.JobDetailsModule.provideMapFlags(),
                            JobDetailsScope.JobDetailsModule.provideMapInteractorListener(dependencies.getApplication(),
                                    mapCache()),
                            JobDetailsScope.JobDetailsModule.provideVisibilityStream(
                                    JobDetailsScope.JobDetailsModule.provideContainer(viewGroup())),
                            JobDetailsScope.JobDetailsModule.provideMapItemListener(), dependencies.getRibActivity(),
                            JobDetailsScope.JobDetailsModule.provideRxMapFactory(mapDisplayProvider()),
                            dependencies.getScreenStack(), dependencies.getCachedExperiments(),
                            dependencies.getFeatureGate());
                }
            }
        }
        return (JobDetailsRouter) router;
    }

    /**
     * Double-checked like router(). The view is fetched once into a local variable and passed to
     * the interactor and to the map-card and dedicated-lane presenters, so all three share it.
     * This scope is passed to the product-detail and confirmation-modal plug-in factories while
     * the holder still holds the sentinel.
     */
    JobDetailsInteractor jobDetailsInteractor() {
        if (jobDetailsInteractor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsInteractor == sentinel.UninitializedSentinel.INSTANCE) {
                    // The interactor and the view's modal and lane presenters share the one view
                    // and the one realtime client of the parent.
                    JobDetailsView view = jobDetailsView();
                    // Four of the module-built inputs are each made from the parent's one realtime
                    // client: the job details client, the app-core edge client inside
                    // DocumentActions, the product-details edge client, and the bidding edge
                    // client inside the lane presenter.
                    jobDetailsInteractor = new JobDetailsInteractor(dependencies.getFeatureHost(),
                            dependencies.getSupportEventListener(), dependencies.getFreightLocationStream(),
                            JobDetailsScope.JobDetailsModule.provideProductDetailPlugins(
                                    dependencies.getCachedExperiments(), dependencies.getFeatureGate(), this),
                            dependencies.getViewResetListener(),
                            JobDetailsScope.JobDetailsModule.provideJobDetailsClient(dependencies.getRealtimeClient()),
                            dependencies.getJobDetails2(), dependencies.getJobDetailsTracker(), mapCache(), view,
                            JobDetailsScope.JobDetailsModule.provideDocumentActions(dependencies.getLogOutManager(),
                                    dependencies.getRibActivity(), dependencies.getAnalyticsTracker(),
                                    JobDetailsScope.JobDetailsModule.provideAppCoreEdgeClient(
                                            dependencies.getRealtimeClient())),
                            dependencies.getActionCallback(), JobDetailsScope.JobDetailsModule.provideMapCardPresenter(view),
                            dependencies.getPageContext(), dependencies.getAnalyticsTracker(),
                            JobDetailsScope.JobDetailsModule.provideProductDetailsEdgeClient(
                                    dependencies.getRealtimeClient()),
                            JobDetailsScope.JobDetailsModule.provideGridAdapter(), dependencies.getDetailsNavigator(),
                            dependencies.getProductSaveManager(),
                            JobDetailsScope.JobDetailsModule.provideScrollStateObserver(),
                            dependencies.getSnackbarPresenter(), dependencies.getCachedExperiments(),
                            JobDetailsScope.JobDetailsModule.provideDedicatedLaneDiscontinuePresenter(
                                    JobDetailsScope.JobDetailsModule.provideBiddingEdgeClient(
                                            dependencies.getRealtimeClient()),
                                    view, dependencies.getSnackbarPresenter(), dependencies.getAnalyticsTracker()),
                            JobDetailsScope.JobDetailsModule.provideConfirmationModalRunner(
                                    JobDetailsScope.JobDetailsModule.provideConfirmationModalPlugins(
                                            dependencies.getCachedExperiments(), dependencies.getFeatureGate(), this)),
                            dependencies.getRequestHost(), dependencies.getNavigationTargetSource(),
                            dependencies.getExpansionListener(), dependencies.getPluginHost());
                }
            }
        }
        return (JobDetailsInteractor) jobDetailsInteractor;
    }

    /**
     * One holder for the screen's map: the map screen's lifecycle listener publishes into it and
     * the interactor reads the ready map from it.
     */
    com.zalrilix.presidio.freight.map.CacheSource mapCache() {
        // provideCacheSource runs at most once per scope. The double check gives the router's map
        // listener and the interactor the same holder, whichever of them asks first.
        if (mapCache == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapCache == sentinel.UninitializedSentinel.INSTANCE) {
                    mapCache = JobDetailsScope.JobDetailsModule.provideCacheSource();
                }
            }
        }
        return (com.zalrilix.presidio.freight.map.CacheSource) mapCache;
    }

    /**
     * Not cached: each call builds a new map display provider through the module from the parent's
     * application, app info, tracker, parameters, message queue, and map clients made from the two
     * OkHttp providers. router() is its only caller here, so it runs once per router build.
     */
    com.zalrilix.android.map.MapDisplayProvider mapDisplayProvider() {
        return JobDetailsScope.JobDetailsModule.provideMapDisplayProvider(dependencies.getApplication(),
                dependencies.getAppInfo(), dependencies.getAnalyticsTracker(), dependencies.getParameterProvider(),
                dependencies.getMessageQueue(), JobDetailsScope.JobDetailsModule.provideMapClients(
                        dependencies.getOkHttpProvider(), dependencies.getOkHttpProvider2()));
    }

    JobDetailsView jobDetailsView() {
        // Double-checked so that the view is inflated at most once per scope, into the same
        // ViewGroup that parentView() returns.
        if (jobDetailsView == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetailsView == sentinel.UninitializedSentinel.INSTANCE) {
                    // This goes through the scopeFactory instance, unlike the static module calls
                    // in the other getters. DefaultScopeFactory overrides nothing, so the
                    // inherited default body runs.
                    jobDetailsView = scopeFactory.inflateView(viewGroup());
                }
            }
        }
        return (JobDetailsView) jobDetailsView;
    }

    /**
     * Lazily holds the interactor. Its first call may build the interactor inside this lock, which
     * the reentrant monitor allows, and after that both holders refer to the same object.
     */
    com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionInteractor.OfferJobListener tenderDispatchActionListener() {
        if (tenderDispatchActionListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (tenderDispatchActionListener == sentinel.UninitializedSentinel.INSTANCE) {
                    tenderDispatchActionListener = jobDetailsInteractor();
                }
            }
        }
        return (com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionInteractor.OfferJobListener) tenderDispatchActionListener;
    }

    /**
     * Read from the parent on each call. parentView(), the view inflation and the router's
     * visibility container all use it.
     */
    ViewGroup viewGroup() {
        return dependencies.getViewGroup();
    }

    /**
     * Returns the same value as getPageContext() and getPageContext2().
     */
    public PageContextV2 pageContext() {
        return dependencies.getPageContext();
    }

    /**
     * Returns this scope itself; router() passes it to the router's constructor.
     */
    JobDetailsScope jobDetailsScope() {
        return this;
    }

    /**
     * An empty subclass, so the module's instance methods can be called through scopeFactory. It
     * overrides nothing, so inflateView and provideActionListener run the bodies defined in
     * JobDetailsModule.
     */
    private static class DefaultScopeFactory extends JobDetailsScope.JobDetailsModule {}

    /**
     * What the parent screens hand job details: the names My Jobs, Job Search, Payout Details and
     * Driver Profile use, one getter each.
     */
    public interface Dependencies {
        /**
         * Used by the router's map interactor listener, by mapDisplayProvider(), and by the
         * waypoint-details and map children.
         */
        android.app.Application getApplication();

        /**
         * Given to children as their app context (getAppContext, appContext, context), and as the
         * only context of the reloads list and MiviTra children.
         */
        android.content.Context getContextA();

        /**
         * Given to children as their activity or view context, and returned by context2().
         */
        android.content.Context getContextB();

        /**
         * Read only through viewGroup(). It is the view's inflation parent and the source of the
         * router's visibility container.
         */
        android.view.ViewGroup getViewGroup();

        app.homefeed.HomeMetadataProvider getPluginHost();

        app.freight.booking.ReloadBookingTracker getFeatureHost();

        /**
         * Read only by the waypoint-details and MiviTra children.
         */
        app.feedback.prompts.FeedbackRepository getTabHost();

        /**
         * Exposed as freightParameters() and experiments(), and passed to the interactor and to
         * many children.
         */
        freight.parameters.FreightParameters getRequestHost();

        /**
         * Read only by the waypoint-details, reloads list, MiviTra, related bundles and
         * alternative jobs children.
         */
        app.picasso.CarouselSurfacePlugin getRequestHostAlt();

        /**
         * Read only by the book-job, offer-job action and bid-only children.
         */
        app.snackbar2.SnackbarManager getMapHostAlt();

        /**
         * Read only by the book-job, book-offer, tender-book, assign-truck, dispatch-offer and
         * offer-job children.
         */
        com.uber.keyvaluestore.core.LegacyKeyValueStore getPrefsHostAlt();

        /**
         * Read by the same six children that read getPrefsHostAlt.
         */
        scan.modules.ScannerModules getPaymentHostAlt();

        /**
         * Read only by router(). Children that take a booking channel receive it from their
         * caller.
         */
        com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel getBookingChannel();

        /**
         * Returned by the three page-context accessors and passed to the interactor.
         */
        com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2 getPageContext();

        /**
         * Read only by the dedicated lane child.
         */
        com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient<realtime.CarrierEarningsData> getDedicatedLanesClient();

        com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient<realtime.CarrierEarningsData> getEducationDetailsClient();

        /**
         * Read only by getExperienceConfigurationClient().
         */
        com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient<realtime.CarrierEarningsData> getExperienceConfigurationClient();

        com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient<realtime.CarrierEarningsData> getFulfillmentEdgeClient();

        /**
         * Read only by the related bundles and alternative jobs children.
         */
        com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient<realtime.CarrierEarningsData> getJobFeedEdgeClient();

        com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient<realtime.CarrierEarningsData> getTrackingClient();

        /**
         * Read only by the dispatch-offer screen child.
         */
        com.uber.model.core.generated.freight.ufc.DriverViewClient<realtime.CarrierEarningsData> getDriverViewClient();

        com.uber.model.core.generated.freight.ufc.FulfillmentClient<realtime.CarrierEarningsData> getFulfillmentClient();

        /**
         * Read only by the reloads list child.
         */
        com.uber.model.core.generated.freight.ufc.JobFeedClient<realtime.CarrierEarningsData> getJobFeedClient();

        com.uber.model.core.generated.rtapi.services.ufo.UfoClient<driver.state.DriverStateSink> getUfoClient();

        app.parameters2.ParameterProvider getParameterProvider();

        realtime.RealtimeClient<? extends app.payment.cache.PaymentProfileCacheable> getPaymentProfileCache();

        /**
         * Used directly by many children, and turned by the module into the job details, bidding,
         * app-core edge and product-details edge clients.
         */
        realtime.RealtimeClient<realtime.CarrierEarningsData> getRealtimeClient();

        /**
         * Read only by mapDisplayProvider() and the waypoint-details and map children.
         */
        com.uber.reporter.MessageQueue3 getMessageQueue();

        com.uber.rib.core.ActivityStarter getRibContext();

        com.uber.rib.core.RibActivity getRibActivity();

        com.uber.rib.core.screenstack.ScreenStack getScreenStack();

        app.product2.ProductSaveManager getProductSaveManager();

        /**
         * Read only by the reloads list, related bundles and alternative jobs children.
         */
        app.session2.RequestIdHolder getRequestIdHolder();

        /**
         * Read only by the waypoint-details and map children.
         */
        element.action.ActionValueResolverFactory getActionValueResolverFactory();

        /**
         * Read only by the waypoint-details and map children.
         */
        app.binding.DataBindingEvaluator getDataBindingEvaluator();

        com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsTracker();

        /**
         * Read only by the waypoint-details and map children.
         */
        platform.util.GooglePlayUtils getGooglePlayUtils();

        lifecycle.AppLifecycleProvider getAppLifecycleProvider();

        /**
         * Read only by the waypoint-details and map children.
         */
        app.attachment.ConfigObserver getConfigObserver();

        permission.PermissionRequester getPermissionRequester();

        app.experiment2.CachedExperiments getCachedExperiments();

        /**
         * Read only by the waypoint-details, reloads list, MiviTra, related bundles and
         * alternative jobs children.
         */
        com.zalrilix.external_web_view.core.WebViewParameters getWebViewParameters();

        cyrivik.CyriVikFactory<com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName> getCyriVikFactory();

        app.fraud.device.DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        /**
         * Read only by the waypoint-details, reloads list, related bundles and alternative jobs
         * children.
         */
        ftue.tooltip.TooltipManager getTooltipManager();

        /**
         * Read only by the interactor.
         */
        freight.callbacks.ActionCallback getActionCallback();

        /**
         * Given to the interactor, wrapped by dravaRenOf for the router and the product providers,
         * and exposed as getCommitmentStore() and commitmentStore().
         */
        jobdetails.JobDetails2 getJobDetails2();

        /**
         * Read by the interactor and by the reloads list, related bundles and alternative jobs
         * children.
         */
        jobdetails.JobDetailsTracker getJobDetailsTracker();

        /**
         * Read only by the tender-book decision, tender-dispatch decision and offer-dispatch
         * decision children.
         */
        decisions.DecisionStream getDecisionStream();

        /**
         * Read only by the interactor and the waypoint-details child.
         */
        app.navigation.events.ViewResetListener getViewResetListener();

        /**
         * Read only by the interactor.
         */
        app.navigation.events.ExpansionListener getExpansionListener();

        app.navigation.events.ScreenCallbacks getScreenCallbacks();

        app.navigation.events.DetailsNavigator getDetailsNavigator();

        /**
         * Read only by the waypoint-details, reloads list, MiviTra, related bundles and
         * alternative jobs children.
         */
        app.navigation.targets.NavigationTargetSink getNavigationTargetSink();

        /**
         * Read by the interactor and by the same five children that read the navigation target
         * sink.
         */
        app.navigation.targets.NavigationTargetSource getNavigationTargetSource();

        com.zalrilix.freight_navbar.NavbarScreenStack getNavbarScreenStack();

        app.snackbar.SnackbarPresenter getSnackbarPresenter();

        app.helpcontent.HelpContextPlugin getHelpContextPlugin();

        com.zalrilix.network.fileUploader.FileUploader getFileUploader();

        rxpermission.RxPermission getRxPermission();

        app.auth.logout.LogOutManager getLogOutManager();

        driver.state.DriverStateStreams getDriverStateStreams();

        /**
         * Read only by the interactor and the waypoint-details child.
         */
        com.zalrilix.presidio.freight.location.FreightLocationStream getFreightLocationStream();

        /**
         * Read by the interactor, the first-version trailer-number child, and the
         * waypoint-details, reloads list and related bundles children.
         */
        com.zalrilix.presidio.freight.support.SupportEventListener getSupportEventListener();

        com.zalrilix.presidio.freight.webview.WebPageLauncher getWebPageLauncher();

        app.flavor.AppInfo getAppInfo();

        app.plugin.factory.FeatureGate getFeatureGate();

        /**
         * Read only by the waypoint-details and map children.
         */
        app.map.usage.MapUsageTracker getMapUsageTracker();

        /**
         * Read only by the waypoint-details and map children.
         */
        app.map.usage.MapProviderUsageSink getMapProviderUsageSink();

        /**
         * Both OkHttp providers go, in this order, into provideMapClients, for
         * mapDisplayProvider() and for the waypoint-details child.
         */
        javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpProvider();

        javax.inject.Provider<okhttp3.OkHttpClient> getOkHttpProvider2();
    }
}
