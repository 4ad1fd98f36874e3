/*
 * Drives the inactive-account screen once it becomes active. It first gives the view the status
 * fixed at construction, then subscribes to three click streams. Call-us clicks attach the support
 * footer through the router, and onSupportDismissed detaches it again. Email-us and back clicks go
 * straight to the listener. AutoDispose ties every subscription to this interactor's lifecycle.
 */
package com.zalrilix.freight_inactive;

import android.content.Context;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Interactor of the inactive screen: shows the texts for the user's status, opens the support
 * footer on "call us", and hands "email us" and back to the parent.
 */
public class InactiveRouterPresenter extends Interactor<InactiveRouterPresenter.InactiveViewContract, InactiveRouter>
        implements SupportFooterInteractor.SupportFooterListener {

    interface InactiveViewContract {
        Context getHostContext();

        void setUserStatus(FreightUserStatus userStatus);

        Observable<Unit> emailUsClicks();

        Observable<Unit> callUsClicks();

        Observable<Unit> topBarBackClicks();
    }

    public interface InactiveFooterListener {
        void onEmailUs();

        void onBack();
    }

    private final InactiveFooterListener listener;
    private final FreightUserStatus userStatus;

    /**
     * This constructor is package-private. The view contract goes to Interactor as its presenter,
     * and the status never changes after this point.
     */
    InactiveRouterPresenter(final InactiveViewContract presenter, final InactiveFooterListener listener,
                            final FreightUserStatus userStatus) {
        super(presenter);
        this.listener = listener;
        this.userStatus = userStatus;
    }

    @Override
    protected void didBecomeActive(final Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The status is set before any click subscription exists.
        presenter.setUserStatus(userStatus);
        presenter.callUsClicks().as(AutoDispose.autoDisposable(this)).subscribe(unit -> getRouter().attachFooter());
        presenter.emailUsClicks().as(AutoDispose.autoDisposable(this)).subscribe(unit -> listener.onEmailUs());
        presenter.topBarBackClicks().as(AutoDispose.autoDisposable(this)).subscribe(unit -> listener.onBack());
    }

    @Override
    public void onSupportDismissed() {
        // This pairs with the attachFooter call made on call-us clicks.
        getRouter().detachFooter();
    }
}
