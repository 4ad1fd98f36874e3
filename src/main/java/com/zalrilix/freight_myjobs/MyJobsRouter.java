/*
 * Owns the Booked screen's screen stack and two-tab pager: the constructor builds the pager
 * adapter over the tab factories, and the tab routers that adapter creates are attached here as
 * children. Tab switching pops the stack to its root and then selects the page whose holder yields
 * an active-jobs or DravaLio router. Pushed job-details screens build their router lazily and
 * publish its interactor on a behavior relay, which the presenter reads through currentJobStream
 * to finish deep-link workflows. The relay is released when the router detaches.
 */
package com.zalrilix.freight_myjobs;

import android.view.ViewGroup;

import app.events5.EventRelay;
import app.pager.PagerListener;
import app.pager.RouterPagerAdapter;
import app.pager.ViewRouterFactory;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.jobdetails.JobDetailsRouter;
import com.zalrilix.freight_activejobs.ActiveJobsRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.freight_dravalio.DravaLioRouter;

import freight.deeplink.WaypointDetailsScope2;

import io.reactivex.Observable;

import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import com.jakewharton.rxrelay2.BehaviorRelay;

import relays.Relays;

import prirodex.RouterHolder;

import screen.transition.AnimationFactory;

/**
 * Router for {@link MyJobsScope}.
 */
public class MyJobsRouter extends TabViewRouter<MyJobsView, MyJobsPresenter> implements PagerListener {

    private final EventRelay parentListener;

    /**
     * Starts as absent, so every subscriber first receives absent and must filter it out. Each
     * job-details screen that gets built replaces the value with its interactor.
     */
    private BehaviorRelay<Optional<WaypointDetailsScope2>> currentJobRelay =
            BehaviorRelay.createDefault(Optional.absent());

    private final MyJobsScope                   scope;
    private final List<ViewRouterFactory>       tabs;
    private final NavbarScreenStack             navBar;
    private final RouterPagerAdapter            tabAdapter;

    /**
     * Creates a new MyJobsRouter.
     */
    public MyJobsRouter(MyJobsView view, MyJobsPresenter interactor, MyJobsScope scope,
            List<ViewRouterFactory> tabs, ScreenStack screenStack, NavbarScreenStack navBar,
            EventRelay parentListener) {
        super(view, interactor, screenStack);
        this.scope = scope;
        this.tabs = tabs;
        // This router is passed as the pager listener, so tab routers the adapter builds come back
        // through onRouterAttached and onRouterDetached.
        this.tabAdapter = new RouterPagerAdapter(this, tabs);
        this.navBar = navBar;
        this.parentListener = parentListener;
    }

    RouterPagerAdapter getTabAdapter() {
        return tabAdapter;
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        // The current-job relay is handed to Relays for release after the superclass's own detach
        // steps have run.
        Relays.release(currentJobRelay);
    }

    @Override
    public void onRouterAttached(Router routerParent) {
        // Attaching the pager-built tab routers as children gives them this router's lifecycle.
        attachChild(routerParent);
    }

    @Override
    public void onRouterDetached(Router routerParent) {
        detachChild(routerParent);
    }

    @Override
    public ViewGroup getContainerView() {
        // Returns the inner job container frame. The screen stack uses the root MyJobsView as its
        // parent instead, as set in the scope helper.
        return getView().showUnchecked();
    }

    void selectActiveJobsTab() {
        // Popping first makes the chosen tab visible. Every holder whose routerAs gives an
        // ActiveJobsRouter triggers selectTab, so if more than one matched, the last would win.
        // Holders that give null are skipped, and if nothing matches, no tab changes.
        popToRoot();
        // go thru list of routers to get tab position
        for (ViewRouterFactory tabRouter : tabs) {
            // The cast relies on every tab factory being a RouterHolder, which holds for the list
            // createTabRouters builds.
            ActiveJobsRouter router = ((RouterHolder) tabRouter).routerAs(ActiveJobsRouter.class);
            if (router != null) {
                // indexOf returns the first equal entry. selectTab ignores positions outside the
                // tab range.
                int content = tabs.indexOf(tabRouter);
                getView().selectTab(content);
            }
        }
    }

    void selectDravaLioTab() {
        popToRoot();
        // The pager builds its tabs' routers on its first layout, which a link opening Booked for the
        // first time comes before, so the tab is looked up once that layout has run.
        getView().post(this::selectBuiltDravaLioTab);
    }

    /**
     * The same lookup as selectActiveJobsTab but for DravaLioRouter. It runs from the posted
     * callback and does not pop again.
     */
    private void selectBuiltDravaLioTab() {
        // go thru list of routers to get tab position
        for (ViewRouterFactory tabRouter : tabs) {
            DravaLioRouter router = ((RouterHolder) tabRouter).routerAs(DravaLioRouter.class);
            if (router != null) {
                int container = tabs.indexOf(tabRouter);
                getView().selectTab(container);
            }
        }
    }

    /**
     * The reloads-list router is built only when the stack builds the screen. It receives this
     * router's interactor as tracker and reset listener, so its job-details requests push back
     * onto this stack.
     */
    void pushReloadsList(UUID id) {
        screenStack
                .push(ScreenEntries
                        .create(new ViewRouterScreen(this) {
                            @Override
                            public ViewRouter buildRouter(ViewGroup group) {
                                return scope.createReloadsListScope(group, id, screenStack,
                                        (JobDetailsTracker) getInteractor(),
                                        getInteractor(), parentListener).getRouter();
                            }
                        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                        .build());
    }

    /**
     * The screen's router is built when the stack creates the screen, not at push time. The new
     * job-details interactor is then published so that a pending openWaypointDetails workflow can
     * complete.
     */
    public void pushJobDetails(final JobDetails2 jobDetails, final PageContextV2 pageContext, final BookingChannel channel) {
        screenStack
                .push(ScreenEntries
                        .create(new ViewRouterScreen(this) {
                            @Override
                            public ViewRouter buildRouter(ViewGroup group) {
                                JobDetailsRouter jobDetailsRouter = scope
                                        .createJobDetailsScope(
                                                group, jobDetails, pageContext, channel, screenStack,
                                                getInteractor(), getInteractor(), parentListener)
                                        .getJobDetailsRouter();
                                // Emitted before the router is returned, so subscribers see the
                                // interactor as soon as the screen is built, whether that happens
                                // during the push or later.
                                currentJobRelay.accept(Optional.of(jobDetailsRouter.getInteractor()));
                                return jobDetailsRouter;
                            }
                        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                        .build());
    }

    Observable<Optional<WaypointDetailsScope2>> currentJobStream() {
        // hide stops callers from pushing values into the relay.
        return currentJobRelay.hide();
    }
}
