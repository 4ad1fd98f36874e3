/*
 * Drives the reloads screen: when it becomes active it logs a screen event, starts the shared feed
 * loader with itself as the listener, and wires the two top-bar click streams from its Events
 * source to navigation and support actions. Both subscriptions observe on the main thread and are
 * bound to this interactor's lifecycle.
 */
package com.zalrilix.freight.reloadslist;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import freight.deeplink.ProductDetailsScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReloadsListPresenter
        extends Interactor<ReloadsListPresenter.Events, ReloadsListRouter>
        implements ProductDetailsScope, JobsListInteractor.JobsListListener {

    private final SupportEventListener support;
    private final ReloadsFeedLoader feedLoader;
    private final AnalyticsTracker analytics;
    private final ScreenStack clock;
    private final UUID jobUuid;

    ReloadsListPresenter(SupportEventListener support, ReloadsFeedLoader feedLoader, Events events, AnalyticsTracker analytics, ScreenStack screens, UUID jobUuid) {
        super(events);
        this.support = support;
        this.feedLoader = feedLoader;
        this.analytics = analytics;
        this.clock = screens;
        this.jobUuid = jobUuid;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        analytics.trackCustom("49a6d879-59bf");
        // restart receives this presenter, which also implements JobsListListener; the scope hands
        // this same loader instance to the jobs list.
        feedLoader.restart(this);
        // Traced with ReloadsListView, headsetClicks emits on the top bar's navigation (back) icon
        // and pops the screen, while backClicks emits on the menu (headset) icon and opens
        // support, so each icon ends up at the action it shows.
        presenter.headsetClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(object -> onBackClicked(object));
        presenter.backClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(object -> onHeadsetClicked(object));
    }

    private void onBackClicked(Unit ust) throws Exception {
        // Pops the current screen off the screen stack held in the field named clock.
        clock.pop();
    }

    private void onHeadsetClicked(Unit ust) throws Exception {
        // Reports the reloads top bar as the entry point, together with the job UUID.
        support.onSupportRequested(SupportEntry.EntryPoint.RELOADS_LIST_TOP_BAR, jobUuid);
    }

    interface Events {
        Observable<Unit> headsetClicks();

        Observable<Unit> backClicks();
    }
}
