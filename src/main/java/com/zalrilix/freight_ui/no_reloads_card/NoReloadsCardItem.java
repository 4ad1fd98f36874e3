/*
 * Builds a grid card that shows a title and a message for a job, and records analytics for it. The
 * constructor records one event as soon as the item is created. bind puts the texts on an inflated
 * NoReloadsCardView and starts a timer that records a second event. Both events carry the same job
 * metadata, built from the UUID. The grid adapter calls createView first, then calls bindView with
 * the view that createView returned.
 */
package com.zalrilix.freight_ui.no_reloads_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NoReloadsCardItem implements GridAdapter.GridItem {
    private final AnalyticsTracker analyticsTracker;
    private final UUID jobUuid;
    private String title;
    private String message;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((NoReloadsCardView) view, scope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    /**
     * jobUuid must not be null, because the event tracked here calls get() on it through
     * jobMetadata, so the item can't be built without it.
     */
    public NoReloadsCardItem(String title, String message, AnalyticsTracker analyticsTracker, UUID uuid) {
        this.title = title;
        this.message = message;
        this.analyticsTracker = analyticsTracker;
        this.jobUuid = uuid;
        analyticsTracker.trackCustom("05860ad9-bb73", jobMetadata());
    }

    private JobUUIDMetadata jobMetadata() {
        return JobUUIDMetadata.builder().jobUUID(this.jobUuid.get()).build();
    }

    public NoReloadsCardView inflateView(ViewGroup viewGroup) {
        return (NoReloadsCardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_reloads, viewGroup, false);
    }

    public void bind(NoReloadsCardView noReloadsCardView, ViewHolderScope scope) {
        noReloadsCardView.setTexts(this.title, this.message);
        // Tracks a second event three seconds after binding, unless the scope ends first.
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(Schedulers.io()).as(AutoDispose.autoDisposable(scope)).subscribe(tick -> onTimerElapsed(tick));
    }

    /**
     * This runs on an io scheduler thread because of observeOn. Each bind starts its own timer, so
     * binding the same item twice can record this event twice.
     */
    private void onTimerElapsed(Long l) throws Exception {
        this.analyticsTracker.trackCustom("fe82d439-b0d2", jobMetadata());
    }
}
