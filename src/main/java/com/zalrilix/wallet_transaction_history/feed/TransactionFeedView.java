/*
 * Lays out the transaction feed screen inside a coordinator layout: a swipe-to-refresh list, a
 * toolbar in its own container, a header view, and separate loading, error and empty-state views.
 * The constructor creates helpers and marks the view with a screen stack padding tag.
 * onFinishInflate then finds or inflates every child, and setupWindowInsets offsets the toolbar
 * container and header by the status bar height and action bar size. Window insets are consumed
 * here rather than passed to children, and the status bar color and style come from
 * TextContrastProvider overrides.
 */
package com.zalrilix.wallet_transaction_history.feed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import statusbar.DisplayMessagingListener;
import statusbar.StatusBarUtils;

import walletutil.MetaContractTracker;

import com.uber.finprod.common.ui.misc.FinProdMxHeaderView;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.USwipeRefreshLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.list.ListDividerDecoration;
import com.zalrilix.wallet_common.view.TextContrastProvider;

import com.zalrilix.presidio.freight.R;

class TransactionFeedView extends UCoordinatorLayout implements TextContrastProvider {
    private TransactionFeedHeaderView headerView;
    private UFrameLayout toolbarContainer;
    private USwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read by getStatusBarStyle to choose between the black and white status bar styles.
     */
    private int scrollOffset;
    private URecyclerView recyclerView;
    private View loadingView;
    private View errorView;
    private View emptyStateView;
    private UToolbar toolbar;
    private UFrameLayout spacerFrame;
    private View loadingPlaceholder;
    private View errorContainer;
    private UFrameLayout toolbarContentContainer;
    private BaseMaterialButton errorContainerRetryButton;
    private BaseMaterialButton errorViewRetryButton;
    private UTextView emptyTitleTextView;
    private UTextView emptySubtitleTextView;
    private final MetaContractTracker viewHelper;
    /**
     * Set to false in the constructor.
     */
    private boolean isLoaded;
    private final FinProdMxHeaderView mxHeaderView;
    static final int LAYOUT_ID = R.layout.ub__wallet_transaction_history_feed;
    public TransactionFeedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        isLoaded = false;
        mxHeaderView = new FinProdMxHeaderView(getContext());
        viewHelper = new MetaContractTracker(context);
        // The value true is stored under screen_stack_padding_tag, where any code that reads this
        // view's tags can find it.
        setTag(R.id.screen_stack_padding_tag, Boolean.valueOf(true));
    }

    public TransactionFeedView(Context context) {
        this(context, null);
    }

    public TransactionFeedView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spacerFrame = new UFrameLayout(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the spacer spans the full width and
        // takes its height from its content.
        spacerFrame.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        swipeRefreshLayout = (USwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeColors(new int[]{UiExtensionsKt.resolveAttr(getContext(), R.attr.accentPrimary).getColor()});
        recyclerView = (URecyclerView) findViewById(R.id.recycler_view_transactions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
        // Inflating with recyclerView as parent but attachToRoot false gives these views layout
        // params for that parent without adding them; they stay detached after this method.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.ub__wallet_transaction_history_loading, recyclerView, false);
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.ub__wallet_transaction_history_error, recyclerView, false);
        emptyStateView = LayoutInflater.from(getContext()).inflate(R.layout.ub__wallet_transaction_history_empty_state, recyclerView, false);
        emptyTitleTextView = (UTextView) emptyStateView.findViewById(R.id.ub__transaction_history_empty_state_title);
        emptySubtitleTextView = (UTextView) emptyStateView.findViewById(R.id.ub__transaction_history_empty_state_subtitle);
        loadingPlaceholder = findViewById(R.id.ub__transaction_history_loading);
        errorContainer = findViewById(R.id.ub__transaction_history_error_container);
        // Each try_again button is looked up inside its own parent, because both the inline error
        // container and the inflated error view contain that id.
        errorContainerRetryButton = (BaseMaterialButton) errorContainer.findViewById(R.id.try_again);
        errorViewRetryButton = (BaseMaterialButton) errorView.findViewById(R.id.try_again);
        toolbarContainer = (UFrameLayout) findViewById(R.id.toolbar_container);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        toolbar.setTitleTextAppearance(getContext(), R.style.Platform_TextStyle_LabelDefault);
        toolbarContentContainer = (UFrameLayout) findViewById(R.id.toolbar_content_container);
        // The header must exist before setupWindowInsets runs, because that method offsets it.
        headerView = (TransactionFeedHeaderView) LayoutInflater.from(getContext()).inflate(R.layout.ub__wallet_transaction_history_header, recyclerView, false);
        setupWindowInsets();
    }

    private void setupWindowInsets() {
        UiExtensionsKt.resetView(this);
        UiExtensionsKt.invalidateView(this);
        int statusBarHeight = StatusBarUtils.getHeight(getContext());
        // Example: a 24 px status bar and a 56 px action bar give the toolbar container 24 and the
        // header 24 + 56 = 80.
        int actionBarSize = UiExtensionsKt.resolveAttr(getContext(), android.R.attr.actionBarSize).getDimensionPixelSize();
        UiExtensionsKt.setViewId(toolbarContainer, statusBarHeight);
        UiExtensionsKt.setViewId(headerView, statusBarHeight + actionBarSize);
        // The refresh spinner travels from 0 down to actionBarSize, with scaling disabled.
        swipeRefreshLayout.setProgressViewOffset(false, 0, actionBarSize);
    }

    // The requested value is ignored; the transparent status bar setting decides.
    @Override
    public void setFitsSystemWindows(boolean z) {
        super.setFitsSystemWindows(getResources().getBoolean(R.bool.use_transparent_status_bar));
    }

    @Override
    public int getStatusBarColor() {
        // Uses a fixed color resource rather than a theme attribute, unlike the detail screen's
        // status bar color.
        return ContextCompat.getColor(getContext(), R.color.ub__themeless_status_bar_color_rideview);
    }

    @Override
    public DisplayMessagingListener getStatusBarStyle() {
        // Returns BLACK when the value derived from scrollOffset exceeds 0.4 and WHITE otherwise;
        // a value of exactly 0.4 gives WHITE.
        return dn.d_2.a(scrollOffset) > 0.4 ? DisplayMessagingListener.BLACK : DisplayMessagingListener.WHITE;
    }

    // Consumes the system window insets on API 21 and above.
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        // Super is not called, so child views are never dispatched the insets; the fixed offsets
        // from setupWindowInsets take their place.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? windowInsets.consumeSystemWindowInsets() : windowInsets;
    }
}
