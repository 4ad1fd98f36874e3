/*
 * Provides a grid item that inflates an agreement card and wires its taps to two pieces of state
 * held in the binder rather than in the view. The first is the `checked` flag, which the check
 * image toggles. The second is `checkedRelay`, which records whether the agreement has been
 * accepted and is set from outside through setChecked. Binding pushes the static texts and draws
 * the check state, then subscribes three streams that are disposed when the view holder's scope
 * ends. While the relay holds false, check taps flip `checked` and agree taps reach the listener;
 * once it holds true, both are filtered out and the button shows the accepted text, disabled.
 */
package com.uber.trailer_use_agreement.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import strings.StringResolver;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zalrilix.presidio.freight.R;

/**
 * Binds an {@link AgreementButtonCardView}: the authorization text, the check image and the agreement button.
 */
public class AgreementButtonCardBinder implements GridAdapter.GridItem {
    private final String authorizationText;
    private final String buttonText;
    private final int checkedTextResId;
    private final OnAgreeToTermClickListener agreeListener;

    /**
     * Accepted state. It starts at false, and the BehaviorRelay replays its latest value to each
     * new subscriber, so a rebind after setChecked(true) shows the accepted text again.
     */
    private final BehaviorRelay<Boolean> checkedRelay = BehaviorRelay.createDefault(false);
    /**
     * Whether the user has ticked the check image. It starts false and changes only in
     * toggleChecked, and it lives in the binder, so a recycled view gets it back on rebind.
     */
    private boolean checked;

    public AgreementButtonCardBinder(
            String authorizationText, String buttonText, int checkedTextResId,
            OnAgreeToTermClickListener agreeListener) {
        this.authorizationText = authorizationText;
        this.buttonText = buttonText;
        this.checkedTextResId = checkedTextResId;
        this.agreeListener = agreeListener;
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindCardView((AgreementButtonCardView) view, viewHolderScope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return createCardView(viewGroup);
    }

    public AgreementButtonCardView createCardView(ViewGroup viewGroup) {
        return (AgreementButtonCardView) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.agreement_button_card, viewGroup, false);
    }

    public void bindCardView(AgreementButtonCardView cardView, ViewHolderScope viewHolderScope) {
        cardView.setAuthorizationText(authorizationText);
        cardView.setButtonText(buttonText);

        // Draws the check image and button enablement from `checked` before any relay value
        // arrives, so a reused view never keeps a previous item's state.
        refreshCheckState(cardView);

        // Check taps pass only while the agreement is not yet accepted. Each passing tap flips
        // `checked`, so a second tap returns to unchecked.
        cardView.checkClicks()
                .filter(ignored -> shouldToggleCheck(ignored))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(ignored -> toggleChecked(cardView, ignored));

        // Agree taps reach the listener only while the relay holds false. Separately, the button
        // is enabled only when `checked` is also true.
        cardView.agreeClicks()
                .filter(ignored -> canSubmitAgree(ignored))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(ignored -> onAgreeClicked(ignored));

        // Subscribing replays the current value, so updateViewState runs once right after binding
        // and again after each setChecked call.
        checkedRelay
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(agreed -> updateViewState(cardView, agreed));
    }

    private boolean shouldToggleCheck(Unit ignored) throws Exception {
        // getValue is non-null here because the relay was created with a default, so the result is
        // true only while not accepted.
        return checkedRelay.getValue() != null && !checkedRelay.getValue();
    }

    private void toggleChecked(AgreementButtonCardView cardView, Unit ignored) throws Exception {
        checked = !checked;
        refreshCheckState(cardView);
    }

    private boolean canSubmitAgree(Unit ignored) throws Exception {
        return checkedRelay.getValue() != null && !checkedRelay.getValue();
    }

    private void onAgreeClicked(Unit ignored) throws Exception {
        agreeListener.onAgreeToTermClicked();
    }

    private void updateViewState(AgreementButtonCardView cardView, Boolean agreed) throws Exception {
        // Example: with checked true, relay false gives buttonText and an enabled button; relay
        // true gives the checkedTextResId string and a disabled button, whatever `checked` is.
        if (agreed) {
            cardView.setButtonText(StringResolver.getString(
                    cardView.getContext(), null, checkedTextResId, new Object[0]));
        } else {
            cardView.setButtonText(buttonText);
        }

        cardView.setButtonEnabled(!agreed && checked);
    }

    /**
     * Only updates the relay; the view changes when the main-thread subscription from bindCardView
     * receives the value, and a value set with no bound view is shown at the next bind.
     */
    public void setChecked(boolean checked) {
        checkedRelay.accept(checked);
    }

    private void refreshCheckState(AgreementButtonCardView cardView) {
        cardView.setCheckImageResource(
                checked ? R.drawable.ic_circle_check_filled : R.drawable.ic_circle_check_unselected_filled);
        // Enablement here follows `checked` alone. This runs at bind time, where the relay replay
        // then corrects it, and from check taps, which only pass while not accepted.
        cardView.setButtonEnabled(checked);
    }

    public interface OnAgreeToTermClickListener {
        void onAgreeToTermClicked();
    }
}
