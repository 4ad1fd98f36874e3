/*
 * Payment settings screen: a toolbar, a list, a progress bar and a full-screen error view. After
 * inflation it builds the adapter, wires it into a vertical list with dividers, and binds the
 * other children by id. Actions raised by list rows are pushed into a relay held by this view.
 */
package com.zalrilix.payment_settings.payment_setttings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.list.ListDividerDecoration;
import com.zalrilix.wallet_common.view.WalletFullscreenErrorView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

class PaymentSettingsView extends ULinearLayout {
    /**
     * Layout resource that this view is inflated from.
     */
    static final int layoutRes = R.layout.ub__payment_settings;
    /**
     * Gets every PaymentAction the adapter's holders report; a PublishRelay only passes values to
     * subscribers present at the moment they are emitted.
     */
    private final PublishRelay<PaymentAction> actionRelay = PublishRelay.create();
    private PaymentSettingsAdapter adapter;
    private WalletFullscreenErrorView errorView;
    private ProgressBar progressBar;
    private URecyclerView recyclerView;
    private UToolbar toolbar;

    public PaymentSettingsView(Context context) {
        this(context, null);
    }

    public PaymentSettingsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaymentSettingsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The adapter is created here and not in a constructor, and it must exist before
        // setAdapter runs below.
        this.adapter = new PaymentSettingsAdapter(this.actionRelay::accept);
        this.progressBar = (ProgressBar) findViewById(R.id.ub__payment_settings_progressbar);
        this.recyclerView = (URecyclerView) findViewById(R.id.ub__payment_settings_list);
        // The default LinearLayoutManager lays rows out vertically, top to bottom.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // Adds a divider between rows, styled from this context.
        this.recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        this.errorView = (WalletFullscreenErrorView) findViewById(R.id.ub__payment_settings_error);
        this.toolbar = (UToolbar) findViewById(R.id.toolbar);
        // Back arrow icon; what happens when it is tapped is handled outside this view.
        this.toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
    }
}
