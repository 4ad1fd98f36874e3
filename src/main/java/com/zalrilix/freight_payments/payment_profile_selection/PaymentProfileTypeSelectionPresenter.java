/*
 * Turns the choice between a factoring-company and a direct-deposit payment profile into one
 * Listener callback. Clicks on either card log an analytics event, update the view's highlighting
 * and push the chosen ProfileType2 into a relay. The stream from clearSearchText, which the view
 * wires to its continue button, switches onto that relay and hands the selection to the Listener.
 * All subscriptions are made in didBecomeActive and bound to this interactor through AutoDispose,
 * so they end when it deactivates.
 */
package com.zalrilix.freight_payments.payment_profile_selection;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxrelay2.BehaviorRelay;

public class PaymentProfileTypeSelectionPresenter extends
        Interactor<PaymentProfileTypeSelectionPresenter.View2, PaymentProfileTypeSelectionRouter> {

    private final Listener listener;
    private final AnalyticsTracker analytics;
    /**
     * Holds the latest selected type and replays it to each new subscriber; it starts empty, so a
     * continue click before any card click delivers nothing.
     */
    private BehaviorRelay<ProfileType2> selectionRelay = BehaviorRelay.create();

    public PaymentProfileTypeSelectionPresenter(View2 view, Listener listener, AnalyticsTracker analytics) {
        super(view);
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        bindViewEvents();
    }

    /**
     * The analytics calls sit in doOnNext before observeOn, so they run on the thread that emitted
     * the click, while view updates and relay pushes run on the main thread. Each new continue
     * click makes switchMap drop the previous relay subscription and open a fresh one, which at
     * once replays the current selection.
     */
    private void bindViewEvents() {
        ((View2) presenter).clearSearchText()
                .switchMap(__ -> streamSelection(__))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(type -> notifySelected(type));

        ((View2) presenter).searchQueries()
                .doOnNext(unit -> trackDirectDepositClick(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onDirectDepositSelected(unit));

        ((View2) presenter).restartClicks()
                .doOnNext(unit -> trackFactoringClick(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onFactoringSelected(unit));
    }

    private ObservableSource<? extends ProfileType2> streamSelection(Unit __) throws Exception {
        return getSelectionStream();
    }

    private void notifySelected(ProfileType2 type) throws Exception {
        listener.onTypeSelected(type);
    }

    private void trackDirectDepositClick(Unit unit) throws Exception {
        analytics.trackCustom("48c9c6de-e35b");
    }

    /**
     * The view is recoloured before the relay push, so the card already looks selected by the time
     * any listener notification from that push runs.
     */
    private void onDirectDepositSelected(Unit unit) throws Exception {
        presenter.showLoading();
        selectionRelay.accept(ProfileType2.DIRECT_DEPOSIT);
    }

    private void trackFactoringClick(Unit unit) throws Exception {
        analytics.trackCustom("f051309b-235e");
    }

    private void onFactoringSelected(Unit unit) throws Exception {
        presenter.manualOverrideClicks();
        selectionRelay.accept(ProfileType2.FACTORING_COMPANY);
    }

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push values into it.
     */
    private Observable<ProfileType2> getSelectionStream() {
        return selectionRelay.hide();
    }

    /**
     * Implemented by PaymentProfileTypeSelectionView: the three streams are continue-button,
     * direct-deposit-card and factoring-card clicks, and the two void methods apply the factoring
     * or direct-deposit highlighting.
     */
    interface View2 {
        Observable<Unit> clearSearchText();

        Observable<Unit> searchQueries();

        Observable<Unit> restartClicks();

        void manualOverrideClicks();

        void showLoading();
    }

    public enum ProfileType2 {
        FACTORING_COMPANY, DIRECT_DEPOSIT
    }

    public interface Listener {
        void onTypeSelected(ProfileType2 type);
    }

}
