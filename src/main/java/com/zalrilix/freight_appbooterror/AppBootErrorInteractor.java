/*
 * Forwards the boot error screen's retry and sign-out clicks to a listener passed in by the
 * parent. When the interactor becomes active it subscribes to the presenter's two click streams on
 * the main thread, and AutoDispose ends both subscriptions with the lifecycle. Each click calls
 * listener.retry() or listener.signOut() exactly once. The interactor keeps no state of its own,
 * so deciding what a retry or a sign-out does is entirely the listener's job.
 */
package com.zalrilix.freight_appbooterror;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppBootErrorInteractor
        extends Interactor<AppBootErrorInteractor.AppBootErrorPresenter, AppBootErrorRouter> {

    /**
     * Supplied by the scope's Dependencies; every click is delegated to it.
     */
    private final AppBootErrorListener listener;

    /**
     * Defines the presenter interface that handles display logic
     * that the interactor will use to communicate with.
     */
    interface AppBootErrorPresenter {

        Observable<Unit> retryClicks();

        Observable<Unit> signOutClicks();
    }

    /**
     * The public listener interface that other Interactors will use to
     * respond to events that occur within this Interactor.
     */
    public interface AppBootErrorListener {

        void retry();

        void signOut();
    }


    public AppBootErrorInteractor(AppBootErrorPresenter presenter, AppBootErrorListener listener) {
        super(presenter);

        this.listener = listener;
    }

    /**
     * Clicks reach the listener only while the interactor is active, because the subscriptions are
     * made here.
     */
    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);

        presenter.retryClicks()
                 .observeOn(AndroidSchedulers.mainThread())
                 .as(AutoDispose.autoDisposable(this))
                 .subscribe(this::onRetryClicked);
        presenter.signOutClicks()
                 .observeOn(AndroidSchedulers.mainThread())
                 .as(AutoDispose.autoDisposable(this))
                 .subscribe(this::onSignOutClicked);
    }

    private void onRetryClicked(Unit unit) throws Exception {
        listener.retry();
    }

    private void onSignOutClicked(Unit unit) throws Exception {
        listener.signOut();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

}
