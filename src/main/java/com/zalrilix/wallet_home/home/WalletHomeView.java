/*
 * Hosts the wallet home screen: a collapsing header with a toolbar, a progress bar, a fullscreen
 * error view and a swipe-to-refresh list backed by a HomeAdapter. User actions from list items
 * pass through the adapter's ActionConsumer into an action relay, and refresh requests pass
 * through its RefreshListener into a refresh relay, each emitted as it happens. Child views are
 * looked up only in onFinishInflate, so those fields stay null until the layout has been inflated.
 * The background color it reports feeds the TextContrastProvider default that picks black or white
 * text.
 */
package com.zalrilix.wallet_home.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.USwipeRefreshLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.list.ListDividerDecoration;
import com.zalrilix.ui.core.widget.HeaderLayout;
import com.zalrilix.wallet_common.view.TextContrastProvider;
import com.zalrilix.wallet_common.view.WalletFullscreenErrorView;

import com.jakewharton.rxrelay2.PublishRelay;

import walletlist.ActionConsumer;
import walletlist.RefreshListener;
import walletparameters.DarkModeSetting;
import com.zalrilix.presidio.freight.R;

class WalletHomeView extends UCoordinatorLayout implements TextContrastProvider {
    private final PublishRelay<PaymentAction> actionRelay = PublishRelay.create();
    /**
     * A method reference to the relay, so every PaymentAction the adapter hands over is pushed
     * straight into actionRelay.
     */
    private final ActionConsumer actionConsumer = actionRelay::accept;

    private final PublishRelay<Unit> refreshRelay = PublishRelay.create();
    /**
     * Refresh callbacks carry no data; each one becomes a single Unit.INSTANCE emission on
     * refreshRelay through emitRefresh.
     */
    private final RefreshListener refreshListener = () -> emitRefresh();

    private final PublishRelay<Unit> retryRelay = PublishRelay.create();

    private DarkModeSetting darkModeSetting;
    private UToolbar toolbar;
    private ProgressBar progressBar;
    private WalletFullscreenErrorView errorView;
    private USwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Built after actionConsumer and refreshListener because Java runs field initializers in
     * declaration order; placing this line above them would give the adapter null callbacks.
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
        this.refreshRelay.accept(Unit.INSTANCE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((HeaderLayout) this.findViewById(R.id.collapsing_toolbar)).setCollapsingEnabled(true);

        toolbar = findViewById(R.id.toolbar);
        Drawable upIcon =
                UiExtensionsKt.getDrawable(getContext(),
                        R.drawable.ub_ic_arrow_left);
        toolbar.setNavigationIcon(upIcon);
        toolbar.setTitle(R.string.payment_wallet);

        progressBar = findViewById(R.id.ub__payment_wallet_home_progressbar);
        errorView = findViewById(R.id.ub__payment_wallet_home_error);
        swipeRefreshLayout = findViewById(R.id.ub__payment_wallet_home_swipe_refresh);
        // The refresh spinner gets a single color, resolved from the theme's accentPrimary
        // attribute.
        swipeRefreshLayout.setColorSchemeColors(new int[] {
                UiExtensionsKt.resolveAttr(getContext(), R.attr.accentPrimary)
                        .getColor()
        });

        recyclerView = findViewById(R.id.ub__payment_wallet_home_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.a(new ListDividerDecoration(getContext()));
        recyclerView.a(adapter);
    }

    @Override
    public int getBackgroundColor() {
        // Black is returned only when a dark mode setting is present and its cached value is
        // enabled. In every other case, including no setting, the theme's colorBackground is used,
        // so the text color follows the theme.
        if (darkModeSetting != null && darkModeSetting.enabled().getCachedValue()) {
            return Color.BLACK;
        }
        return UiExtensionsKt.resolveAttr(getContext(), android.R.attr.colorBackground).getColor();
    }
}
