/*
 * Binds a trailer-pool sign-up card in a grid and passes its button clicks out through relays the
 * binder owns. Outside code can therefore subscribe to signUpClicks and dismissClicks once,
 * whichever view is currently bound. bindCard fills the text, forwards sign-up and dismiss clicks
 * into the two PublishRelays, and mirrors the dismiss-enabled state onto the view. All three
 * subscriptions observe on the Android main thread and end with the ViewHolderScope.
 */
package com.zalrilix.freight_ui.trailer_pool_sign_up_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class TrailerPoolSignUpCardBinder implements GridAdapter.GridItem {

    private final String title;
    private final String subtitle;
    private final String signUpText;

    // The dismiss button starts out enabled.
    private final BehaviorRelay<Boolean> dismissEnabledRelay = BehaviorRelay.createDefault(true);
    /**
     * PublishRelays deliver only to current subscribers, so a click made while nobody subscribes
     * to signUpClicks or dismissClicks is dropped.
     */
    private final PublishRelay<Unit> signUpRelay = PublishRelay.create();
    private final PublishRelay<Unit> dismissRelay = PublishRelay.create();

    public TrailerPoolSignUpCardBinder(String title, String subtitle, String signUpText) {
        this.title = title;
        this.subtitle = subtitle;
        this.signUpText = signUpText;
    }

    public TrailerPoolSignUpCardView inflateView(ViewGroup container) {
        return (TrailerPoolSignUpCardView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.trailer_pool_sign_up_card, container, false);
    }

    public void bindCard(TrailerPoolSignUpCardView view, ViewHolderScope scope) {
        view.setContent(title, subtitle, signUpText);

        view.showUnchecked()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onSignUpClicked);

        view.showChecked()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onDismissClicked);

        // A BehaviorRelay replays its latest value, so each new bind at once applies the most
        // recent setDismissEnabled value, or true if none was set. Later calls then update
        // whichever view is bound.
        dismissEnabledRelay
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(enabled -> applyDismissEnabled(view, enabled));
    }

    @Override
    public View createView(ViewGroup container) {
        return inflateView(container);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindCard((TrailerPoolSignUpCardView) view, scope);
    }

    private void onSignUpClicked(Unit unit) throws Exception {
        signUpRelay.accept(Unit.INSTANCE);
    }

    private void onDismissClicked(Unit unit) throws Exception {
        dismissRelay.accept(Unit.INSTANCE);
    }

    private static void applyDismissEnabled(TrailerPoolSignUpCardView view,
                                            Boolean isEnabled) throws Exception {
        view.setDismissEnabled(isEnabled);
    }

    /**
     * May be called before any view is bound. The relay holds the value and applies it at the next
     * bind.
     */
    public void setDismissEnabled(boolean isEnabled) {
        dismissEnabledRelay.accept(isEnabled);
    }

    /**
     * hide() hands out the relay as a plain Observable, so callers cannot push values into it.
     */
    public Observable<Unit> signUpClicks() {
        return signUpRelay.hide();
    }

    public Observable<Unit> dismissClicks() {
        return dismissRelay.hide();
    }
}
