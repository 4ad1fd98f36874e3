/*
 * Drives the Booked screen: on activation it wires the router's two-tab pager into the view,
 * listens for tab changes to log analytics, and turns top-bar menu taps into a support request
 * tagged with the current tab. Requests to show a job, a reloads list or the active jobs first
 * switch to the active-jobs tab through the router, then push a screen on the router's stack.
 * openWaypointDetails picks the tab from a load string and returns a workflow that completes with
 * the job-details interactor the push builds, read from the router's current-job stream. Child
 * scopes receive this object as tracker and reset listener, so their callbacks come back here and
 * go on to the router or the parent event relay.
 */
package com.zalrilix.freight_myjobs;

import app.pager.RouterPagerAdapter;
import app.product.ProductKind;
import app.product.ProductTypeMapper;
import app.stream.Workflow2;
import app.freight.booking.ReloadBookingTracker;
import app.navigation.events.ScreenCallbacks;
import app.navigation.events.ViewResetListener;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.ContactSupportTapMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.rx2.java.Transformers;

import freight.deeplink.CarrierScope;
import freight.deeplink.WaypointDetailsScope2;
import freight.deeplink.WaypointScope;
import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import app.events5.EventRelay;
import app.events5.PipelineEvent;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;

public class MyJobsPresenter extends Interactor<MyJobsPresenter.PresenterView, MyJobsRouter> implements
                JobDetailsTracker, ViewResetListener, CarrierScope, WaypointScope, TabLayout.OnTabSelectedListener{

    private final AnalyticsTracker      analytics;
    private final ScreenCallbacks       dataHolder;
    private final EventRelay            eventPublisher;
    private final SupportEventListener  supportHelper;
    private final FreightParameters     pluginHost;

    /**
     * Presentation interface for {@link MyJobsPresenter}.
     */
    interface PresenterView {
        /**
         * The presenter adds itself here on each activation and takes itself off through
         * removeTabSelectedListener in willResignActive.
         */
        void addTabSelectedListener(TabLayout.OnTabSelectedListener listener);
        /**
         * Position 0 is the active-jobs tab, given the order in which the scope builds its tab
         * list; the support tap uses this value to choose the page context.
         */
        int getSelectedTabPosition();
        void removeTabSelectedListener(TabLayout.OnTabSelectedListener listener);
        void setPagerAdapter(RouterPagerAdapter tabAdapter);
        void setTopBarTitle(int title);
        /**
         * Emits once for each tap on the top bar's menu icon.
         */
        Observable<Unit> topBarClicks();
    }

    public MyJobsPresenter(ReloadBookingTracker tracker, SupportEventListener support,
            PresenterView view, EventRelay parentEventPublisher, ScreenCallbacks callbacks,
            AnalyticsTracker analyticsTracker, FreightParameters parameters) {
        super(view);

        supportHelper = support;
        eventPublisher = parentEventPublisher;
        dataHolder = callbacks;
        analytics = analyticsTracker;
        pluginHost = parameters;
    }

    /**
     * The wiring runs on each activation. The top-bar subscription is observed on the main thread
     * and disposed by AutoDispose when this interactor deactivates, so unlike the tab listener it
     * needs no removal step.
     */
    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        getRouter().bindStackListener();
        presenter.setTopBarTitle(R.string.booked);
        // The adapter is the one the router built over its tab factories, so the pager's pages
        // come from the router's tab routers.
        presenter.setPagerAdapter(getRouter().getTabAdapter());
        presenter.addTabSelectedListener(this);

        ((PresenterView) presenter).topBarClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(MyJobsPresenter.this::onSupportClicked);

    }

    private void onSupportClicked(Unit unit) throws Exception {
        // Any position other than 0, including -1 when no tab is selected, is tagged as past jobs.
        // The event is logged before the support flow opens.
        ContactSupportTapMetadata metadata = ContactSupportTapMetadata.builder()
                .pageCameFrom(presenter.getSelectedTabPosition() == 0 ? PageContextV2.ACTIVE_JOBS : PageContextV2.PAST_JOBS)
                .build();
        analytics.trackCustom("6389d144-4849", metadata);
        supportHelper.onSupportRequested(SupportEntry.EntryPoint.MY_JOBS_TOP_BAR, null);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
        presenter.removeTabSelectedListener(this);
    }

    /**
     * Switching tab also pops the router's stack to its root, so details always open over the
     * active-jobs tab.
     */
    public void showJobDetails(UUID jobUUID, DetailsType detailsType, Product product) {
        selectActiveJobsTab();
        // For a non-null product that maps to an offer, details are keyed by the product's own
        // UUID and carry the product. Otherwise they are keyed by jobUUID and carry no product.
        JobDetails2 jobDetails = ProductTypeMapper.toKind(product) == ProductKind.OFFER && product != null
                ? JobDetails2.create(UUID.wrapFrom(product.productUUID())).setDetailsType(detailsType).setProduct(product).build()
                : JobDetails2.create(jobUUID).setDetailsType(detailsType).build();
        // Pushed as an active-jobs page with an unknown booking channel; the deep-link path uses
        // DEEPLINK instead.
        getRouter().pushJobDetails(jobDetails, PageContextV2.ACTIVE_JOBS, BookingChannel.UNKNOWN);
    }

    public void onJobStatesChanged() {
        eventPublisher.post(PipelineEvent.JOB_STATES_CHANGE);
    }

    public void showReloadsList(UUID oldJobUUID) {
        selectActiveJobsTab();
        getRouter().pushReloadsList(oldJobUUID);
    }

    public void showActiveJobs() {
        selectActiveJobsTab();
    }

    /**
     * The router pops its screen stack to the root before switching tab, so every caller here
     * drops any pushed screens.
     */
    private void selectActiveJobsTab() {
        getRouter().selectActiveJobsTab();
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> openWaypointDetails(JobDetails2 jobDetails, String load) {
        // Only "past_load" selects the past tab and tags the push as PAST_JOBS. An empty value,
        // "load_booked", "my_load" or any other string selects active jobs. For example,
        // "past_load" pops to the root, posts the past-tab switch, and pushes details with
        // PAST_JOBS and DEEPLINK.
        PageContextV2 pageContext = PageContextV2.ACTIVE_JOBS;

        if (StringUtils.isEmpty(load)) {
            selectActiveJobsTab();
        } else {
            switch (load) {
                case "load_booked":

                    selectActiveJobsTab();
                    break;
                case "past_load":

                    getRouter().selectDravaLioTab();
                    pageContext = PageContextV2.PAST_JOBS;
                    break;
                case "my_load":

                    selectActiveJobsTab();
                    break;
                default:
                    selectActiveJobsTab();
                    break;
            }
        }

        // The relay is a BehaviorRelay, so it is connected before the push and any value it
        // replays from an earlier screen is dropped. The new value is kept whether the screen is
        // built during the push or later. Absent values are filtered out, and the first present
        // one completes the workflow.
        final AtomicBoolean pushed = new AtomicBoolean(false);
        Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> workflow = Workflow2.create(getRouter().currentJobStream()
                        .filter(ignored -> pushed.get())
                        .compose(Transformers.filterAndUnwrapOptional())
                        .take(1)
                        .replay(1)
                        .autoConnect(0)
                        .map(Workflow2.Step::from)
                        .firstOrError());
        // Set after the chain has subscribed and received the relay's current value, which the
        // filter therefore rejects, and before the push, so the interactor emitted while the
        // pushed screen builds gets through.
        pushed.set(true);

        getRouter().pushJobDetails(jobDetails, pageContext, BookingChannel.DEEPLINK);

        // If the stream completes before any job-details interactor arrives, firstOrError makes
        // the workflow fail.
        return workflow;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        trackTabSelected(tab);
    }

    /**
     * Leaving a tab logs nothing; only the tab being entered is tracked.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * A reselect is logged the same way as a selection, so tapping the current tab again emits its
     * event again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        trackTabSelected(tab);
    }

    private void trackTabSelected(TabLayout.Tab tab) {
        // Only positions 0 (active jobs) and 1 (past) have events; any other position logs
        // nothing.
        switch (tab.getPosition()) {
            case 0:
                analytics.trackCustom("85ab1df0-82eb");
                break;
            case 1:
                analytics.trackCustom("8a78ac8f-da87");
                break;
            default:
        }
    }

    /**
     * Child scopes that received this presenter as their ViewResetListener call this, and the
     * reset is forwarded to the parent relay as SUBMIT_DOCS_END.
     */
    @Override
    public void onReset() {
        eventPublisher.post(PipelineEvent.SUBMIT_DOCS_END);
    }

    /**
     * Child scopes receive this presenter as their JobDetailsTracker. Their requests push a
     * job-details screen on this router's stack with the caller's page context and channel, and
     * that push also updates the router's current-job stream.
     */
    @Override
    public void trackJobDetailsOpened(JobDetails2 jobDetails, PageContextV2 pageContext, BookingChannel channel) {
        getRouter().pushJobDetails(jobDetails, pageContext, channel);
    }
}
