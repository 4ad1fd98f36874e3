/*
 * Routes the job details screen's children. On every attach it adds a map router, and it shows one
 * plugin router at a time in either the sticky footer or the action sheet footer. It also opens
 * follow-on screens on two stacks. Offer job, dispatch offer, assign truck, education details and
 * alternative jobs go on the navbar stack, and their entries are kept in fields so the matching
 * hide method can detach them. Waypoint, reloads, document upload, MiviTra and related bundles
 * screens are pushed on the plain screen stack. Each entry builds its router only when the stack
 * builds the screen, and two relays publish the interactors of the waypoint and reloads routers
 * built that way.
 */
package com.zalrilix.freight.jobdetails;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import cleanup.RelayCleaner;

import com.google.common.base.Optional;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.freightui.ontripactionsheet.OnTripActionSheet;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.pendingappointmentconfirmation.EducationPriroDex;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.Router;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight.job.offer.AssignMode;
import com.zalrilix.freight.reloadslist.ReloadsListRouter;
import com.zalrilix.freight.waypointdetails.WaypointDetailsRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.deeplink.model.WaypointDetailsActionableItem;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapRouter;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

import freight.deeplink.ProductDetailsScope;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import app.links.ExternalLinkLauncher;

import freight.jobdetails.actions.JobDetailsPlugins;

import dravaren.DravaRen;

import relay.StateRelay;

import com.zalrilix.presidio.freight.R;

import app.visibility.ViewState;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import screen.transition.AnimationFactory;

public class JobDetailsRouter extends ViewRouter<JobDetailsView, JobDetailsInteractor> {

    private final MapInteractor.MapInteractorListener mapInteractorListener;
    private final com.uber.rib.core.ActivityStarter activity;
    private final MapFlags mapConfig;
    private final ScreenStack screenStack;
    private final FeatureGate parentContext;
    private final Observable<ViewState> viewStates;
    private final JobDetailsScope scope;
    private final WebPageLauncher webPageLauncher;
    private final NavbarScreenStack navbarScreenStack;
    private final RibActivity ribDependency;
    private final Optional<MapItemListener> mapItemListener;
    private final CachedExperiments parentDependency;
    private final RxMapFactory mapSettings;
    /**
     * Holds the interactor of the waypoint details router built most recently. It starts absent,
     * is filled only by the screen from showWaypointDetails, and is handed to RelayCleaner in
     * willDetach.
     */
    private final StateRelay<Optional<WaypointDetailsActionableItem>> waypointDetailsRelay =
            StateRelay.create(Optional.absent());
    /**
     * Same pattern for the reloads list router's interactor, filled only by
     * showReloadsListWithResult. willDetach does not pass this relay to RelayCleaner, so its last
     * value stays across a detach.
     */
    private final StateRelay<Optional<ProductDetailsScope>> reloadsRelay =
            StateRelay.create(Optional.absent());
    /**
     * Created on first use by getBiddingIndicator and then reused. It both decides whether an
     * action belongs to the action sheet and builds the plugin router for it.
     */
    private JobDetailsPlugins biddingIndicator;
    /**
     * Router shown in the sticky footer, or null. At most one of detailRouter and
     * actionSheetRouter is set, because both show methods detach both footers before attaching.
     */
    private ViewRouter detailRouter;
    /**
     * Router shown in the action sheet footer, or null. setActionSheetEnabled casts it to
     * OnTripActionSheet.
     */
    private ViewRouter actionSheetRouter;

    /**
     * Entries kept so a hide method can detach the exact entry its show method attached. Null
     * means not shown or already hidden, and a later show overwrites the previous entry.
     */
    private ScreenEntries educationDetailsScreen;
    private ScreenEntries documentUploadScreen;
    private ScreenEntries offerJobScreen;
    private ScreenEntries dispatchOfferScreen;
    private ScreenEntries assignTruckScreen;
    private ScreenEntries jobDetailsScreen;
    /**
     * Not final. setDravaRen may replace it, and screens whose routers are built afterwards
     * read the replacement.
     */
    private DravaRen dravaRen;
    /**
     * Router attached by showEducationPages, which dismissEducation detaches and clears.
     */
    private EducationPriroDex educationPriroDex;
    private final BookingChannel bookingChannel;

    public JobDetailsRouter(com.uber.rib.core.ActivityStarter activity, BookingChannel bookingChannel,
            NavbarScreenStack navbarScreenStack, DravaRen dravaRen, JobDetailsInteractor interactor,
            JobDetailsScope scope, JobDetailsView view, MapFlags mapConfig,
            MapInteractor.MapInteractorListener mapInteractorListener, Observable<ViewState> viewStates,
            Optional<MapItemListener> mapItemListener, RibActivity ribDependency, RxMapFactory mapSettings,
            ScreenStack screenStack, CachedExperiments parentDependency, FeatureGate parentContext) {
        super(view, interactor);
        this.activity = activity;
        this.navbarScreenStack = navbarScreenStack;
        this.dravaRen = dravaRen;
        this.mapConfig = mapConfig;
        this.mapInteractorListener = mapInteractorListener;
        this.mapItemListener = mapItemListener;
        this.ribDependency = ribDependency;
        this.mapSettings = mapSettings;
        this.scope = scope;
        this.screenStack = screenStack;
        this.viewStates = viewStates;
        // The web launcher comes from the scope once, at construction, not from a constructor
        // argument.
        this.webPageLauncher = scope.getWebViewFactory();
        this.parentDependency = parentDependency;
        this.parentContext = parentContext;
        this.bookingChannel = bookingChannel;
    }

    /**
     * getInteractor() must implement PendingAppointmentConfirmationListener, or the cast throws
     * ClassCastException.
     */
    void showEducationPages(List<EducationPage> educationPages, JobUUIDMetadata jobUUIDMetadata) {
        // Each call attaches a new router and overwrites the field, so dismissEducation detaches
        // only the one stored last.
        this.educationPriroDex = scope
                .createEducationPage(getView(), educationPages,
                (PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener) getInteractor(),
                        jobUUIDMetadata)
                .getRouter();
        attachChild(this.educationPriroDex);
    }

    void dismissEducation() {
        // The null check makes a second dismiss, or a dismiss with nothing shown, do nothing.
        if (educationPriroDex != null) {
            detachChild(educationPriroDex);
            educationPriroDex = null;
        }
    }

    void setDravaRen(DravaRen dravaRen) {
        this.dravaRen = dravaRen;
    }

    /**
     * Actions the plugin set reports as action sheet actions go to the action sheet footer, and
     * every other action goes to the sticky footer. Either path first removes both footer routers,
     * so the screen never shows two at once.
     */
    void routeJobDetailsAction(JobDetailsAction jobDetailsAction, BiddingIndicatorStatus indicatorStatus) {
        if (getBiddingIndicator(indicatorStatus).isActionSheetAction(jobDetailsAction)) {
            showActionRouter(jobDetailsAction, indicatorStatus);
        } else {
            showTopRouter(jobDetailsAction, indicatorStatus);
        }
    }

    /**
     * Each detach does nothing when its field is null, so calling this with no footer attached has
     * no effect.
     */
    void detachRouters() {
        detachTopRouter();
        detachActionRouter();
    }

    /**
     * Does nothing without an action sheet router. An attached router that is not an
     * OnTripActionSheet makes the cast throw ClassCastException.
     */
    void setActionSheetEnabled(Boolean enabled) {
        if (this.actionSheetRouter != null) {
            ((OnTripActionSheet) this.actionSheetRouter).setEnabled(enabled);
        }
    }

    /**
     * Clears both footers before building the plugin, so switching from an action sheet action to
     * a top action leaves only the new router. createPlugin's result is cast to ViewRouter. If it
     * returns null, nothing is attached and both footers stay empty.
     */
    private void showTopRouter(JobDetailsAction jobDetailsAction, BiddingIndicatorStatus indicatorStatus) {
        detachActionRouter();
        detachTopRouter();
        this.detailRouter = (ViewRouter) getBiddingIndicator(indicatorStatus).createPlugin(jobDetailsAction);
        if (this.detailRouter != null) {
            this.attachChildRouter(this.detailRouter);
            this.getView().addStickyFooter(this.detailRouter.getView());
        }
    }

    /**
     * The router is detached, its view is removed from the sticky footer, and then the field is
     * cleared so a repeat call does nothing.
     */
    private void detachTopRouter() {
        if (this.detailRouter != null) {
            this.detachChildRouter(this.detailRouter);
            this.getView().removeStickyFooter(this.detailRouter.getView());
            this.detailRouter = null;
        }
    }

    /**
     * Mirror of showTopRouter for the action sheet footer. The same null-from-plugin case leaves
     * both footers empty.
     */
    private void showActionRouter(JobDetailsAction jobDetailsAction, BiddingIndicatorStatus indicatorStatus) {
        detachTopRouter();
        detachActionRouter();
        this.actionSheetRouter = (ViewRouter) getBiddingIndicator(indicatorStatus).createPlugin(jobDetailsAction);
        if (this.actionSheetRouter != null) {
            this.attachChildRouter(this.actionSheetRouter);
            this.getView().addActionSheetFooter(this.actionSheetRouter.getView());
        }
    }

    private void detachActionRouter() {
        if (this.actionSheetRouter != null) {
            this.detachChildRouter(this.actionSheetRouter);
            this.getView().removeActionSheetFooter(this.actionSheetRouter.getView());
            this.actionSheetRouter = null;
        }
    }

    /**
     * The plugin set is built with the status passed on the first call. Later calls return that
     * same instance whatever status they pass, so a changed status does not rebuild it.
     */
    private JobDetailsPlugins getBiddingIndicator(BiddingIndicatorStatus indicatorStatus) {
        if (this.biddingIndicator == null) {
            this.biddingIndicator = new JobDetailsPlugins(this.parentDependency, this.parentContext, this.scope,
                    this.getInteractor(), indicatorStatus, bookingChannel);
        }

        return this.biddingIndicator;
    }

    void attachChildRouter(ViewRouter router) {
        attachChild(router);
    }

    void detachChildRouter(ViewRouter router) {
        detachChild(router);
    }

    /**
     * Opens the url through the scope's WebPageLauncher. openLink instead hands it to
     * ExternalLinkLauncher with the activity and this view.
     */
    public void openWebPage(String url) {
        webPageLauncher.open(WebPage.create("", url));
    }

    public void openLink(String url) {
        ExternalLinkLauncher.INSTANCE.openUrl(activity, getView(), url);
    }

    /**
     * Each call builds a new entry and overwrites the field. The router is created only when the
     * navbar stack builds the screen, and hideEducationDetails detaches the stored entry.
     */
    public void showEducationDetails(EducationType educationType) {
        educationDetailsScreen = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createEducationDetailsRouter(educationType, viewGroup)).parent(this)
                .transition(Transitions.enterBottom())
                .build();

        navbarScreenStack.attach(educationDetailsScreen);
    }

    /**
     * The interactor must implement EducationDetailsInteractor.Listener, or the cast throws
     * ClassCastException. The two trailing absent Optionals fill agreementActionType and
     * bundleCount.
     */
    private ViewRouter createEducationDetailsRouter(EducationType educationType, ViewGroup viewGroup) {
        return scope.createEducationDetails(viewGroup, educationType,
                EducationDetailsPresentationContext.STANDALONE,
                (EducationDetailsInteractor.Listener) getInteractor(),
                PageContextV2.JOB_DETAILS,
                screenStack,
                Optional.absent(),
                Optional.absent()).getRouter();
    }

    void hideEducationDetails() {
        if (educationDetailsScreen != null) {
            navbarScreenStack.detach(educationDetailsScreen);
            educationDetailsScreen = null;
        }
    }

    /**
     * Builds an ACTION_VIEW intent from the parsed url and starts it through the ActivityStarter,
     * leaving the choice of handler to the system.
     */
    void openExternalUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Like attachChildRouter, but accepts any Router rather than only a ViewRouter.
     */
    void attachScreen(Router childRouter) {
        attachChild(childRouter);
    }

    void detachScreen(Router childRouter) {
        detachChild(childRouter);
    }

    @Override
    public boolean handleBackPress() {
        // Let the attached detail router handle the back press first
        if (detailRouter != null) {
            if (detailRouter.handleBackPress()) {
                return true;
            }
        }
        // Reached when there is no sticky footer router or it declined the press. The action sheet
        // router is not asked.
        return super.handleBackPress();
    }

    /**
     * facilityName must not be null, since isEmpty is called on it. An empty name is replaced by
     * the R.string.facility text, resolved when the router is built. Unlike showWaypointDetails,
     * this pushes at once and publishes no interactor.
     */
    void showFacilityScreen(UUID jobUuid, UUID facilityUuid, String facilityName) {
        ViewRouterScreen screenEntry = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                return scope
                        .createWaypointDetails(parentViewGroup, jobUuid, facilityUuid,
                                facilityName.isEmpty()
                                        ? JobDetailsRouter.this.getView()
                                                .getContext()
                                                .getString(R.string.facility)
                                        : facilityName)
                        .getRouter();
            }
        };

        ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(screenEntry,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build());

        screenStack.push(transaction.build());
    }

    /**
     * Nothing is pushed until the returned Completable is subscribed, and each subscription pushes
     * another entry. The title is always the R.string.facility text, read here at call time.
     */
    Completable showWaypointDetails(UUID jobUuid, UUID facilityUuid) {
        String facilityName = getView().getContext().getString(R.string.facility);
        ViewRouterScreen screenEntry = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                WaypointDetailsRouter router = scope.createWaypointDetails(parentViewGroup, jobUuid, facilityUuid,
                        facilityName).getRouter();
                // fromNullable turns a null interactor into absent, so subscribers receive an
                // Optional either way.
                waypointDetailsRelay.accept(
                        Optional.fromNullable(router.getInteractor()));
                return router;
            }
        };

        ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(screenEntry,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build());

        return Completable.fromAction(() -> screenStack.push(transaction.build()));
    }

    /**
     * The value seen depends on when a waypoint details router was last built, not on when this
     * stream was requested.
     */
    Observable<Optional<WaypointDetailsActionableItem>> waypointDetailsStream() {
        return this.waypointDetailsRelay.hide();
    }

    @Override
    protected void willAttach() {
        // Super runs first. A new map router is then attached and its view put in the map
        // container on every call.
        super.willAttach();

        // Built from the map dependencies stored by the constructor. attachMap places the new
        // router's view in the map container.
        MapRouter mapRouter = scope
                .createMap(getView(), ribDependency, mapSettings, viewStates, mapInteractorListener,
                        mapItemListener, mapConfig)
                .getRouter();

        attachChild(mapRouter);
        getView().attachMap(mapRouter.getView());
    }

    @Override
    protected void willDetach() {
        super.willDetach();

        // Only the waypoint relay is passed to RelayCleaner here.
        RelayCleaner.clear(waypointDetailsRelay);
    }

    /**
     * Pushes at once and publishes no interactor. showReloadsListWithResult is the variant that
     * does.
     */
    void showReloadsList(UUID jobUuid) {
        ViewRouterScreen screenEntry = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                return scope.createReloadsList(parentViewGroup, jobUuid).getRouter();
            }
        };

        ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(screenEntry,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build());

        screenStack.push(transaction.build());
    }

    /**
     * Deferred like showWaypointDetails: each subscription pushes a screen, and building its
     * router publishes the interactor to reloadsRelay.
     */
    Completable showReloadsListWithResult(UUID jobUuid) {
        ViewRouterScreen screenEntry = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                ReloadsListRouter router = scope.createReloadsList(parentViewGroup, jobUuid).getRouter();
                reloadsRelay.accept(Optional.fromNullable(router.getInteractor()));
                return router;
            }
        };

        ScreenEntries.ScreenStackTransaction transaction = ScreenEntries.create(screenEntry,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build());

        return Completable.fromAction(() -> screenStack.push(transaction.build()));
    }

    Observable<Optional<ProductDetailsScope>> reloadsStream() {
        return this.reloadsRelay.hide();
    }

    /**
     * A null productUuid, offerType or truck becomes an absent Optional. The router is read with
     * router(), the accessor OfferJobScope offers here.
     */
    void showOfferJob(OfferJobAction offerJobAction, AssignMode mode, UUID productUuid, OfferType offerType, Truck truck) {
        offerJobScreen = ScreenEntries
                .create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                        return scope.createOfferJob(parentViewGroup, offerJobAction, mode,
                                Optional.fromNullable(productUuid), Optional.fromNullable(offerType),
                                Optional.fromNullable(truck), bookingChannel).router();
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();

        navbarScreenStack.attach(offerJobScreen);
    }

    /**
     * Detaches only the entry stored by the last showOfferJob, and a second hide does nothing.
     */
    void hideOfferJob() {
        if (offerJobScreen != null) {
            navbarScreenStack.detach(offerJobScreen);
            offerJobScreen = null;
        }
    }

    /**
     * The supplier returns the product captured at call time. It never reads dravaRen.
     */
    void showDispatchOffer(DispatchOfferAction dispatchOfferAction, Product product) {
        final app.homefeed.ProductProvider productSupplier = () -> toProduct(product);
        dispatchOfferScreen = ScreenEntries
                .create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                        return scope.createDispatchOffer(parentViewGroup, dispatchOfferAction, bookingChannel,
                                productSupplier).getRouter();
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();

        navbarScreenStack.attach(dispatchOfferScreen);
    }

    void hideDispatchOffer() {
        if (dispatchOfferScreen != null) {
            navbarScreenStack.detach(dispatchOfferScreen);
            dispatchOfferScreen = null;
        }
    }

    /**
     * The lambda captures every argument and uses them when the navbar stack builds the screen.
     * productUuid must not be null, because createAssignTruck wraps it with Optional.of, which
     * throws NullPointerException on null.
     */
    void showAssignTruck(Product product, UUID productUuid, Optional<String> truckUuid, boolean alreadyHasTrucks) {
        this.assignTruckScreen = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createAssignTruck(alreadyHasTrucks, product, productUuid, truckUuid, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();

        navbarScreenStack.attach(assignTruckScreen);
    }

    /**
     * The leading true fills the scope's isSingleTruckRequired parameter. The job's truck goes in
     * truckAlreadyAssignedUuid (the sheet's assigned truck, which it offers to remove); no content
     * hash is passed from here.
     */
    private ViewRouter createAssignTruck(boolean alreadyHasTrucks, Product product, UUID productUuid, Optional truckUuid, ViewGroup viewGroup) {
        // getInteractor() is passed where an AssignTruckInteractor.Listener is expected, so
        // JobDetailsInteractor has to implement that listener.
        return this.scope
                .createAssignTruck(
                        true,
                        alreadyHasTrucks,
                        viewGroup,
                        product,
                        Optional.of(productUuid),
                        Optional.absent(),
                        truckUuid,
                        getInteractor(),
                        PageContextV2.JOB_DETAILS)
                .getRouter();
    }

    void hideAssignTruck() {
        if (assignTruckScreen != null) {
            navbarScreenStack.detach(assignTruckScreen);
            assignTruckScreen = null;
        }
    }

    /**
     * Unlike the other bottom sheets, this one goes on the plain screen stack, which is why
     * hideDocumentUpload pops instead of detaching an entry.
     */
    void showDocumentUpload(DocumentType documentType, DocumentUploadInteractor.UploadFlowListener listener) {
        documentUploadScreen = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createDocumentUploadRouter(documentType, listener, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();

        screenStack.push(documentUploadScreen);
    }

    /**
     * dravaRen is read when the router is built, so the most recent setDravaRen value
     * wins over the one present at show time.
     */
    private ViewRouter createDocumentUploadRouter(DocumentType documentType, DocumentUploadInteractor.UploadFlowListener listener, ViewGroup viewGroup) {
        return scope.createDocumentUpload(viewGroup, dravaRen.productUuid(), documentType, listener).buildRouter();
    }

    void hideDocumentUpload() {
        if (documentUploadScreen != null) {
            // pop() removes whatever entry is on top, which is the upload screen only if nothing
            // was pushed after it.
            screenStack.pop();
            documentUploadScreen = null;
        }
    }

    /**
     * Reads dravaRen.productUuid() late, the same way the document upload screen does.
     */
    void showMiviTra(boolean showBottomSheet) {
        // No entry is stored, so there is no matching hide method. popScreen removes the screen
        // while it is on top.
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                return scope.createMiviTra(parentViewGroup, dravaRen.productUuid(), showBottomSheet).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build()).build());
    }

    /**
     * The related bundles list receives dravaRen as it is when the stack builds the screen.
     */
    void showJobDetails() {
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                return scope.createScope(parentViewGroup, dravaRen).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build()).build());
    }

    /**
     * productUuid is fixed at call time, while dravaRen is read when the screen is built.
     */
    void showJobDetailsScreen(UUID productUuid) {
        jobDetailsScreen = ScreenEntries
                .create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parentViewGroup) {
                        return scope.createAlternativeJobsList(parentViewGroup, dravaRen, productUuid).getRouter();
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();

        navbarScreenStack.attach(jobDetailsScreen);
    }

    void hideJobDetailsScreen() {
        if (jobDetailsScreen != null) {
            navbarScreenStack.detach(jobDetailsScreen);
            jobDetailsScreen = null;
        }
    }

    /**
     * Pops the top entry of the plain screen stack, whichever method pushed it.
     */
    void popScreen() {
        screenStack.pop();
    }

    /**
     * The product a job details context stands for, as the screens this router opens read it.
     */
    static DravaRen dravaRenOf(jobdetails.JobDetails2 job) {
        // Both methods read job on every call, so they follow the job object instead of a snapshot
        // taken here.
        return new DravaRen() {
            @Override
            public Product product() {
                return job.getProduct();
            }

            @Override
            public UUID productUuid() {
                return job.getUuid();
            }
        };
    }

    /**
     * Returns its argument unchanged, so the dispatch offer supplier yields exactly the product
     * passed to showDispatchOffer.
     */
    static private Product toProduct(Product product) {
        return product;
    }
}
