/*
 * Grid item for a card with a title, content text and one action button whose enabled state can
 * change after binding through setActionEnabled. Binding sets the static texts, then subscribes
 * within the view holder's scope to button taps and to actionEnabledRelay. Taps go to an optional
 * listener, and the relay drives the button's label and enablement. The relay starts at true and
 * replays its latest value, so each rebind shows the current state.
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

public class TitleContentActionCardBinder implements GridAdapter.GridItem {
    private final String title;
    private final String content;
    private final String actionText;
    /**
     * Alternate label shown while the action is disabled. If it is null, actionText is kept.
     */
    private final Integer actionTextResId;
    private final OnButtonClickListener listener;

    private final BehaviorRelay<Boolean> actionEnabledRelay = BehaviorRelay.createDefault(true);

    public TitleContentActionCardBinder(String title, String content,
            String actionText, Integer actionTextResId,
            OnButtonClickListener listener) {
        this.title = title;
        this.content = content;
        this.actionText = actionText;
        this.actionTextResId = actionTextResId;
        this.listener = listener;
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindCardView((TitleContentActionCardView) view, viewHolderScope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return createCardView(viewGroup);
    }

    public TitleContentActionCardView createCardView(ViewGroup viewGroup) {
        return (TitleContentActionCardView) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.title_content_action, viewGroup, false);
    }

    public void bindCardView(TitleContentActionCardView cardView, ViewHolderScope viewHolderScope) {
        cardView.setTitle(title);
        cardView.setContent(content);
        // Sets actionText right away; the relay subscription below sets it again and may swap the
        // label once its replayed value arrives on the main thread.
        cardView.setActionText(actionText);

        cardView.actionClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(ignored -> onActionClicked(ignored));

        actionEnabledRelay
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(enabled -> updateActionState(cardView, enabled));
    }

    private void onActionClicked(Unit ignored) throws Exception {
        // The listener is optional: when it is null, taps are consumed and nothing happens.
        OnButtonClickListener listener = this.listener;
        if (listener != null) {
            listener.onButtonClicked();
        }
    }

    private void updateActionState(TitleContentActionCardView cardView, Boolean enabled) throws Exception {
        // Example: disabled with a resource id shows that resolved string; disabled without one
        // keeps actionText; enabled always restores actionText. If the chosen text is empty, the
        // view hides the button instead.
        if (!enabled && actionTextResId != null) {
            cardView.setActionText(StringResolver.getString(
                    cardView.getContext(), null, actionTextResId.intValue(), new Object[0]));
        } else {
            cardView.setActionText(actionText);
        }
        cardView.setActionEnabled(enabled);
    }

    /**
     * Sets the enabled state of the card button.
     *
     * @param enabled true to allow the user to tap the button
     */
    public void setActionEnabled(boolean enabled) {
        // Takes effect through the subscription in bindCardView. If no view is bound, the value
        // waits in the relay and is applied at the next bind.
        actionEnabledRelay.accept(enabled);
    }

    /**
     * Interface that allows card button click handling.
     */
    public interface OnButtonClickListener {
        void onButtonClicked();
    }
}
