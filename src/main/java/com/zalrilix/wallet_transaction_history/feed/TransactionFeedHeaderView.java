/*
 * Shows the transaction feed header with balance text, a body title and subtitle, and two action
 * buttons whose taps are forwarded as PaymentAction values into one shared relay. The buttons are
 * hidden after inflation. On each attach, the stored view model, if any, binds both buttons
 * through ButtonActionBinder with AutoDispose scoping. Optional color styling then follows when
 * isStyled is set.
 */
package com.zalrilix.wallet_transaction_history.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import walletbinding.ButtonActionBinder;

import walletfeed.TransactionFeedHeaderViewModel;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

class TransactionFeedHeaderView extends ULinearLayout {
    private View container;
    private UTextView accountBalanceTextView;
    private UTextView bodyTitleTextView;
    private UTextView bodySubtitleTextView;
    private BaseMaterialButton primaryActionButton;
    private BaseMaterialButton secondaryActionButton;
    private TransactionFeedHeaderViewModel viewModel;
    /**
     * Shared by both buttons, so subscribers see primary and secondary actions on one stream in
     * emission order; as a relay, it is passed directly as the subscriber.
     */
    private final PublishRelay<PaymentAction> actionSubject;
    /**
     * Starts false in the constructor; binding also recolors the buttons only when it is true.
     */
    private boolean isStyled;

    public TransactionFeedHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        actionSubject = PublishRelay.create();
        isStyled = false;
    }

    public TransactionFeedHeaderView(Context context) {
        this(context, null);
    }

    public TransactionFeedHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = findViewById(R.id.ub__transaction_feed_header_container);
        accountBalanceTextView = (UTextView) findViewById(R.id.ub__transaction_feed_header_account_balance_textview);
        bodyTitleTextView = (UTextView) findViewById(R.id.ub__transaction_feed_header_body_title_textview);
        bodySubtitleTextView = (UTextView) findViewById(R.id.ub__transaction_feed_header_body_subtitle_textview);
        primaryActionButton = (BaseMaterialButton) findViewById(R.id.ub__transaction_feed_header_primary_action_button);
        // Both buttons start hidden and take no layout space until a binding
        // changes that.
        primaryActionButton.setVisibility(GONE);
        secondaryActionButton = (BaseMaterialButton) findViewById(R.id.ub__transaction_feed_header_secondary_action_button);
        secondaryActionButton.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no view model, nothing is bound and the buttons keep their current state, hidden
        // after inflation.
        if (viewModel != null) {
            bindViewModel(viewModel);
        }
    }

    private void bindViewModel(TransactionFeedHeaderViewModel transactionFeedHeaderViewModel) {
        ButtonActionBinder.bind(transactionFeedHeaderViewModel.primaryButton(), primaryActionButton).as(AutoDispose.autoDisposable(this)).subscribe(actionSubject);
        ButtonActionBinder.bind(transactionFeedHeaderViewModel.secondaryButton(), secondaryActionButton).as(AutoDispose.autoDisposable(this)).subscribe(actionSubject);
        // Styling runs after both bindings, so these colors are applied last on each attach.
        if (isStyled) {
            applyStyle();
        }
    }

    private void applyStyle() {
        // Colors are resolved from theme attributes on every call: the primary button gets a
        // brandWhite background with brandBlack text, and the secondary gets bgScrimLight with
        // brandWhite text.
        primaryActionButton.setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor());
        primaryActionButton.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.brandBlack).getColor());
        secondaryActionButton.setBackgroundColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.bgScrimLight).getColor());
        secondaryActionButton.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor());
    }
}
