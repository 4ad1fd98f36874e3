/*
 * Grid item that inflates a CompactFeedCardView, fills it from a fixed CompactFeedCardData and
 * forwards card clicks to an optional listener. Clicks are observed on the main thread, and
 * AutoDispose ties the subscription to the ViewHolderScope, so it ends with that scope.
 */
package com.zalrilix.freight_ui.compact_feed_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.grid.GridAdapter;

public class CompactFeedCardPresenter implements GridAdapter.GridItem<CompactFeedCardView> {

    private final CompactFeedCardData data;


    private OnCompactOfferCardClickListener listener;

    public CompactFeedCardPresenter(CompactFeedCardData data, OnCompactOfferCardClickListener listener) {

        this.data = data;
        this.listener = listener;
    }

    @Override
    public CompactFeedCardView createView(ViewGroup parent) {
        return (CompactFeedCardView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.compact_offer_card, parent, false);
    }

    @Override
    public void bindView(CompactFeedCardView view, ViewHolderScope scope) {
        view.bind(data);
        // Without a listener the card is disabled and no click subscription is made, so the card
        // cannot be clicked.
        view.setEnabled(listener != null);
        if (listener != null) {
            view.clicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(this::onCardClicked);
        }
    }


    private void onCardClicked(Unit unit) throws Exception {
        // Reads the field into a local once, so the null check and the call use the same
        // reference.
        OnCompactOfferCardClickListener listener = this.listener;
        if (listener != null) {
            listener.onCompactOfferCardClicked();
        }
    }

    public interface OnCompactOfferCardClickListener {

        void onCompactOfferCardClicked();
    }
}
