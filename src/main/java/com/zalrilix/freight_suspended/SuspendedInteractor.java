/*
 * Drives the suspended-account screen. When activated, it logs an impression, shows the given user
 * status on the view, and subscribes to the view's learn-more and back click streams. A learn-more
 * click logs an analytics event and asks the router to open an external link. A back click is
 * passed to the parent through SuspendedListener.
 */
package com.zalrilix.freight_suspended;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SuspendedInteractor extends
        Interactor<SuspendedInteractor.SuspendedViewContract, SuspendedRouter> {

    private final SuspendedListener listener;
    private final FreightUserStatus userStatus;
    private final AnalyticsTracker analytics;

    public SuspendedInteractor(SuspendedViewContract presenter, SuspendedListener listener,
            FreightUserStatus userStatus, AnalyticsTracker analytics) {
        super(presenter);
        this.listener = listener;
        this.userStatus = userStatus;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        analytics.trackCustom("920da1b4-29a9");

        presenter.setStatus(userStatus);

        // Both subscriptions observe on the main thread and are auto-disposed with this
        // interactor's lifecycle, so nothing has to unsubscribe them by hand when it deactivates.
        presenter.learnMoreClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onLearnMoreClicked);

        presenter.backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleBackClicked);
    }

    private void onLearnMoreClicked(Unit unused) throws Exception {
        analytics.trackCustom("94d2b186-dad5");
        getRouter().logEvent("https://www.shipping.example/");
    }

    private void handleBackClicked(Unit unused) throws Exception {
        listener.onBack();
    }

    /**
     * SuspendedView implements this contract, and the scope hands that same view object in as both
     * the presenter and the router's view.
     */
    interface SuspendedViewContract {
        void setStatus(FreightUserStatus userStatus);

        Observable<Unit> learnMoreClicks();

        Observable<Unit> backClicks();
    }

    public interface SuspendedListener {
        void onBack();
    }
}
