/*
 * Grid card that shows a payment schedule text and a learn-more button taken from a
 * PaymentLearnMoreCard, and forwards button taps to a listener. bind fills both texts from the
 * card and subscribes to the view's click stream. The subscription is tied to the holder's scope,
 * so it ends when the scope does.
 */
package com.zalrilix.freight_ui.payment_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentLearnMoreCard;

public class PaymentLearnMoreItem implements GridAdapter.GridItem {
    private final PaymentLearnMoreCard card;
    private LearnMoreListener listener;

    public interface LearnMoreListener {
        void onLearnMoreClicked();
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((PaymentLearnMoreView) view, scope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    public PaymentLearnMoreItem(PaymentLearnMoreCard paymentLearnMoreCard, LearnMoreListener learnMoreListener) {
        this.card = paymentLearnMoreCard;
        this.listener = learnMoreListener;
    }

    public PaymentLearnMoreView inflateView(ViewGroup viewGroup) {
        return (PaymentLearnMoreView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_learn_more, viewGroup, false);
    }

    public void bind(PaymentLearnMoreView paymentLearnMoreView, ViewHolderScope scope) {
        paymentLearnMoreView.setScheduleText(this.card.paymentScheduleText());
        paymentLearnMoreView.setLearnMoreText(this.card.learnMoreButtonText());
        // Every bind makes a new subscription, and each one is disposed when its own scope ends.
        paymentLearnMoreView.learnMoreClicks().as(AutoDispose.autoDisposable(scope)).subscribe(unit -> onLearnMoreClick(unit));
    }

    private void onLearnMoreClick(Unit unit) throws Exception {
        // The listener may be null, in which case taps are ignored.
        if (this.listener != null) {
            this.listener.onLearnMoreClicked();
        }
    }
}
