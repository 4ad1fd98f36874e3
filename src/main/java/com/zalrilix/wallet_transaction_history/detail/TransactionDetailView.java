/*
 * Hosts the transaction detail screen: a vertical layout whose child views are looked up once
 * after inflation and kept in fields for the header, amount, actions, metadata, table widget,
 * loading and error states. The constructor builds helpers before inflation finishes, and
 * onFinishInflate wires the toolbar and child views and creates the action stream. Each attach to
 * a window rebinds the primary button from the stored header view model. Taps on that button reach
 * actionSubject as PaymentAction values, through a subscription scoped to this view by
 * AutoDispose.
 */
package com.zalrilix.wallet_transaction_history.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import walletbinding.AnalyticsDataCodec;
import walletbinding.ButtonActionBinder;

import walletresources.ResourceLoader;

import walletutil.GenericAppPermissionInteractor;
import walletutil.MetaContractTracker;

import strings.StringResolver;

import com.squareup.picasso.v_2;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.presidio.payment.ui.alert.InlineAlertView;
import com.zalrilix.ui.core.UButtonMdc;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.wallet_common.view.TextContrastProvider;
import com.zalrilix.wallet_transaction_history.models.TransactionDetailHeaderViewModel;
import com.zalrilix.wallet_transaction_history.widgets.TableWidgetView;

import io.reactivex.subjects.PublishSubject;

import com.zalrilix.presidio.freight.R;

class TransactionDetailView extends ULinearLayout implements TextContrastProvider {
    private View errorContainer;
    private UTextView errorMessageTextView;
    private View loadingView;
    private UScrollView scrollView;
    private ViewGroup headerContainer;
    private UTextView titleTextView;
    private UTextView amountTextView;
    private UButtonMdc primaryButton;
    private ViewGroup actionsContainer;
    private InlineAlertView inlineAlertView;
    private ViewGroup productSummaryContainer;
    private TableWidgetView tableWidgetView;
    private UTextView referenceTextView;
    private ViewGroup metadataContainer;
    /**
     * Created in onFinishInflate, so it is null until inflation completes; primary button actions
     * are pushed into it with onNext.
     */
    private PublishSubject<PaymentAction> actionSubject;
    /**
     * Read on attach; while it is null, no button binding happens.
     */
    private TransactionDetailHeaderViewModel headerViewModel;
    private final MetaContractTracker viewHelper;
    private final AnalyticsDataCodec presenter;
    private UToolbar toolbar;
    private UFrameLayout toolbarContentContainer;
    private UButtonMdc tryAgainButton;
    /**
     * Layout resource this view is inflated from.
     */
    static final int LAYOUT_ID = R.layout.ub__wallet_transaction_history_detail;
    /**
     * Each shorter constructor delegates with null attributes and a zero default style, so all
     * setup lives in the three-argument form.
     */
    public TransactionDetailView(Context context) {
        this(context, null);
    }

    public TransactionDetailView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TransactionDetailView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        viewHelper = new MetaContractTracker(context);
        // Built in the constructor rather than on inflation, so these helpers exist before
        // onFinishInflate runs.
        presenter = new AnalyticsDataCodec(context, new ResourceLoader(context), v_2.b());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The title string is resolved with new Object[0], meaning no format arguments, and then
        // passed through createTitle before it is set on the toolbar.
        String title = StringResolver.getString(getContext(), "785d94a3-4833", R.string.wallet_transaction_details_screen_title, new Object[0]);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        toolbar.setTitleTextAppearance(getContext(), R.style.Platform_TextStyle_LabelDefault);
        toolbar.setTitle(GenericAppPermissionInteractor.createTitle(getContext(), title));
        toolbarContentContainer = (UFrameLayout) findViewById(R.id.toolbar_content_container);
        scrollView = (UScrollView) findViewById(R.id.ub__transaction_history_detail_scrollview);
        productSummaryContainer = (ViewGroup) findViewById(R.id.ub__transaction_detail_product_summary);
        metadataContainer = (ViewGroup) findViewById(R.id.ub__transaction_detail_metadata);
        actionsContainer = (ViewGroup) findViewById(R.id.ub__transaction_detail_actions);
        inlineAlertView = (InlineAlertView) findViewById(R.id.ub__payment_inline_alert_view_container);
        headerContainer = (ViewGroup) findViewById(R.id.ub__transaction_history_header_container);
        titleTextView = (UTextView) findViewById(R.id.ub__transaction_detail_title_textview);
        amountTextView = (UTextView) findViewById(R.id.ub__transaction_detail_amount_textview);
        primaryButton = (UButtonMdc) findViewById(R.id.ub__transaction_detail_primary_button);
        referenceTextView = (UTextView) findViewById(R.id.ub__transaction_detail_reference);
        tableWidgetView = (TableWidgetView) findViewById(R.id.ub__transaction_history_table_widget);
        loadingView = findViewById(R.id.ub__transaction_history_loading);
        errorContainer = findViewById(R.id.ub__transaction_history_error_container);
        // The error message and retry button are searched inside errorContainer only, so a
        // try_again id elsewhere in the layout cannot be picked up instead.
        errorMessageTextView = (UTextView) errorContainer.findViewById(R.id.ub__transaction_history_error_message);
        tryAgainButton = (UButtonMdc) errorContainer.findViewById(R.id.try_again);
        actionSubject = PublishSubject.create();
        // The error text is set once here; this method does not change the container's visibility.
        errorMessageTextView.setText(R.string.wallet_transaction_details_loading_error);
    }

    @Override
    public int getStatusBarColor() {
        // The status bar color follows the theme's colorBackground attribute.
        return UiExtensionsKt.resolveAttr(getContext(), android.R.attr.colorBackground).getColor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding runs on every attach, so a subscription that ended on an earlier detach is
        // created again.
        if (headerViewModel != null) {
            bindPrimaryButton(headerViewModel);
        }
    }

    private void bindPrimaryButton(TransactionDetailHeaderViewModel transactionDetailHeaderViewModel) {
        // Button actions are forwarded one by one through onNext; AutoDispose ties the
        // subscription to this view, so it ends with the view's scope.
        ButtonActionBinder.bind(transactionDetailHeaderViewModel.primaryButton(), primaryButton).as(AutoDispose.autoDisposable(this)).subscribe(actionSubject::onNext);
    }
}
