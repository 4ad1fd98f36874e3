package com.zalrilix.freight_suspended;

import bmw.ac_2;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.c_2;
import com.uber.rib.core.g_2;
import com.zalrilix.analytics.core.AnalyticsClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SuspendedInteractor extends
        c_2<SuspendedInteractor.SuspendedViewContract, SuspendedRouter> {

    private final SuspendedListener listener;
    private final FreightUserStatus userStatus;
    private final AnalyticsClient analytics;

    public SuspendedInteractor(SuspendedViewContract presenter, SuspendedListener listener,
            FreightUserStatus userStatus, AnalyticsClient analytics) {
        super(presenter);
        this.listener = listener;
        this.userStatus = userStatus;
        this.analytics = analytics;
    }

    /**
     * Pushes the status once, then listens for clicks; userStatus is fixed for the life of this
     * interactor.
     */
    @Override
    protected void a(g_2 savedInstanceState) {
        super.a(savedInstanceState);

        analytics.trackCustom("920da1b4-29a9");

        d_5.setStatus(userStatus);

        // Handlers run on the main thread, and AutoDispose ends these subscriptions when this
        // interactor's scope ends, so no click is handled after that.
        d_5.learnMoreClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onLearnMoreClicked);

        d_5.backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleBackClicked);
    }

    /**
     * Tracks the tap before opening the fixed url through logEvent. The throws clause matches the
     * RxJava consumer signature.
     */
    private void onLearnMoreClicked(ac_2 unused) throws Exception {
        analytics.trackCustom("94d2b186-dad5");
        o().logEvent("https://www.shipping.example/");
    }

    /**
     * Back is handed to the listener; this interactor does not navigate itself.
     */
    private void handleBackClicked(ac_2 unused) throws Exception {
        listener.onBack();
    }

    interface SuspendedViewContract {
        void setStatus(FreightUserStatus userStatus);

        Observable<ac_2> learnMoreClicks();

        Observable<ac_2> backClicks();
    }

    public interface SuspendedListener {
        void onBack();
    }
}
