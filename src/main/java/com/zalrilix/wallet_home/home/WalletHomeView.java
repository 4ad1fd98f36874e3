package com.zalrilix.wallet_home.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bmw.ac_2;

import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.USwipeRefreshLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.ListDividerDecoration;
import com.zalrilix.ui.core.widget.HeaderLayout;
import com.zalrilix.wallet_common.view.TextContrastProvider;
import com.zalrilix.wallet_common.view.WalletFullscreenErrorView;

import pa.c_2;

import walletlist.ActionConsumer;
import walletlist.RefreshListener;
import walletparameters.DarkModeSetting;
import walletresources.AppResources;

/**
 * Wallet home screen with a toolbar, progress bar, error view and a pull-to-refresh list. Text
 * color follows getBackgroundColor through TextContrastProvider.
 */
class WalletHomeView extends UCoordinatorLayout implements TextContrastProvider {
    private final c_2<PaymentAction> actionRelay = c_2.a();
    /**
     * List actions are forwarded straight into actionRelay.
     */
    private final ActionConsumer actionConsumer = actionRelay::accept;

    private final c_2<ac_2> refreshRelay = c_2.a();
    /**
     * Refresh requests from the list go through emitRefresh into refreshRelay.
     */
    private final RefreshListener refreshListener = () -> emitRefresh();

    private final c_2<ac_2> retryRelay = c_2.a();

    private DarkModeSetting darkModeSetting;
    private UToolbar toolbar;
    private ProgressBar progressBar;
    private WalletFullscreenErrorView errorView;
    private USwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Field initializers run in declaration order, so actionConsumer and refreshListener are set
     * before the adapter is built. Keep them declared above this line.
     */
    private final walletlist.HomeAdapter adapter = new walletlist.HomeAdapter(actionConsumer, refreshListener);

    public WalletHomeView(Context context) {
        this(context, null);
    }

    public WalletHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void emitRefresh() {
        this.refreshRelay.accept(ac_2.a);
    }

    @Override
    protected void onFinishInflate() {
        // Child lookups happen here because the XML children exist only once inflation has
        // finished.
        super.onFinishInflate();
        ((HeaderLayout) this.findViewById(AppResources.IdResources.collapsing_toolbar)).setCollapsingEnabled(true);

        toolbar = findViewById(AppResources.IdResources.toolbar);
        Drawable upIcon =
                UiExtensionsKt.getDrawable(getContext(),
                        AppResources.DrawableResources.ub_ic_arrow_left);
        toolbar.setNavigationIcon(upIcon);
        toolbar.setTitle(AppResources.StringResources.payment_wallet);

        progressBar = findViewById(AppResources.IdResources.ub__payment_wallet_home_progressbar);
        errorView = findViewById(AppResources.IdResources.ub__payment_wallet_home_error);
        swipeRefreshLayout = findViewById(AppResources.IdResources.ub__payment_wallet_home_swipe_refresh);
        // The refresh spinner uses one color, resolved from the accentPrimary theme token.
        swipeRefreshLayout.setColorSchemeColors(new int[] {
                UiExtensionsKt.resolveAttr(getContext(), AppResources.ColorTokens.accentPrimary)
                        .getColor()
        });

        recyclerView = findViewById(AppResources.IdResources.ub__payment_wallet_home_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.a(new ListDividerDecoration(getContext()));
        recyclerView.a(adapter);
    }

    @Override
    public int getBackgroundColor() {
        // Dark mode forces a black background from the setting's cached value. Otherwise the
        // theme's colorBackground is used.
        if (darkModeSetting.enabled().getCachedValue()) {
            return Color.BLACK;
        }
        return UiExtensionsKt.resolveAttr(getContext(), android.R.attr.colorBackground).getColor();
    }
}
