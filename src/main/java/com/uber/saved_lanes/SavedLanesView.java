/*
 * Android layout that implements the presenter's View2. It binds its child views in
 * onFinishInflate, configures the collapsing header and exposes header, refresh and
 * notification-button clicks as Observables. It keeps two lists: loadingRecyclerView, backed by
 * its own internal GridAdapter that holds the loading indicator and any error state, and
 * savedLanesRecyclerView, which shows the adapter passed to showSavedLanes. showContent switches
 * from the first list to the second, so an error state is visible only while the loading list is
 * still shown. Every View2 method uses fields set in onFinishInflate, so inflation must finish
 * before the presenter calls any of them.
 */
package com.uber.saved_lanes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.markdown.BoldItalicParser;
import app.markdown.EscapeParser;
import app.markdown.MarkupRenderer;
import app.markdown.StrikethroughParser;

import monitoring.ErrorCode;

import icons.IconRenderer;
import icons.Palette;

import kotlin.Unit;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout;
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import com.zalrilix.presidio.freight.R;

public class SavedLanesView extends UCoordinatorLayout implements SavedLanesPresenter.View2 {

    /**
     * Fraction of the full display height given to headerContainer; for example, a 2000-pixel-tall
     * display gives an 800-pixel header.
     */
    private final double heightRatio = 0.4;
    private ULinearLayout headerContainer;
    private PullToRefreshView refreshContainer;
    private URecyclerView savedLanesRecyclerView;
    private URecyclerView loadingRecyclerView;
    private UScrollView scrollView;
    private FreightCollapsingHeaderLayout headerLayout;
    private GridAdapter adapter;
    private UTextView headerTitle;
    private UTextView headerSubtitle;
    private UTextView headerSubtitleV2;
    private BaseMaterialButton notifPreferencesButton;
    private ULinearLayout notifPreferencesContainer;

    public SavedLanesView(Context context) {
        this(context, null);
    }

    public SavedLanesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SavedLanesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        headerContainer = findViewById(R.id.header_container);
        refreshContainer = findViewById(R.id.refresh_container);
        savedLanesRecyclerView = findViewById(R.id.saved_lanes_recyclerview);
        loadingRecyclerView = findViewById(R.id.loading_recycler_view);
        headerTitle = findViewById(R.id.saved_lanes_header_title);
        headerSubtitle = findViewById(R.id.saved_lanes_header_subtitle);
        headerSubtitleV2 = findViewById(R.id.saved_lanes_header_subtitle_v2);
        notifPreferencesButton = findViewById(R.id.set_notif_preferences_button);
        notifPreferencesContainer = findViewById(R.id.notif_preferences_container);

        // The height comes from the system display metrics, not the parent layout, so it ignores
        // window insets and split-screen size.
        headerContainer.getLayoutParams().height = computeHeaderHeight();

        // The internal adapter serves only the loading list; the saved lanes themselves use the
        // adapter from showSavedLanes.
        adapter = new GridAdapter();
        scrollView = findViewById(R.id.scrollview);
        headerLayout = findViewById(R.id.collapsingHeaderLayout);

        // Must run after the lookups above, because it uses headerLayout, headerContainer,
        // headerSubtitleV2 and scrollView.
        configureHeader();
    }

    @Override
    public void showLoading() {
        // Puts the full-screen indicator into the internal adapter and attaches it to the loading
        // list with a grid layout manager built from that same adapter.
        adapter.addItem(new FullScreenLoadingIndicatorBinder());
        loadingRecyclerView.setAdapter(adapter);
        loadingRecyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
    }

    @Override
    public void showContent() {
        // The loading list is both disabled and removed from layout, so it takes no touches and no
        // space once content arrives.
        loadingRecyclerView.setEnabled(false);
        loadingRecyclerView.setVisibility(View.GONE);
        savedLanesRecyclerView.setEnabled(true);
        savedLanesRecyclerView.setVisibility(View.VISIBLE);
    }

    private int computeHeaderHeight() {
        return (int) (Resources.getSystem().getDisplayMetrics().heightPixels * heightRatio);
    }

    @Override
    public void showSavedLanes(GridAdapter savedLanesAdapter) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Child views are returned to the recycled-view pool when the list is detached from the
        // window.
        manager.setRecycleChildrenOnDetach(true);

        savedLanesRecyclerView.setLayoutManager(manager);
        savedLanesRecyclerView.setAdapter(savedLanesAdapter);

    }

    @Override
    public void showError(ErrorStateViewBinder errorState) {
        // Clearing first makes the error state replace the loading indicator in the loading list.
        adapter.clear();
        adapter.addItem(errorState);
    }

    private void configureHeader() {
        // The collapsing header, with its plus menu icon, takes the place of headerContainer,
        // which is hidden, and the subtitle goes to headerSubtitleV2.
        headerLayout.setVisibility(View.VISIBLE);
        headerLayout.setMenuIconResource(R.drawable.ub_ic_plus);
        headerLayout.setMenuIconVisible(true);
        headerContainer.setVisibility(View.GONE);
        headerSubtitleV2.setVisibility(View.VISIBLE);

        savedLanesRecyclerView.setBackgroundResource(R.color.ub__ui_core_v2_white);

        ViewGroup.LayoutParams contentLayoutParams = scrollView.getLayoutParams();

        // The scroll view's height is set to wrap its content.
        contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        scrollView.setLayoutParams(contentLayoutParams);
    }

    @Override
    public Observable<Unit> headerStartClicks() {
        // The header layout's two flows serve as the start and end header clicks; the presenter
        // treats them as create and close.
        return headerLayout.getImpressionVisibilityFlow();
    }

    @Override
    public Observable<Unit> headerEndClicks() {
        return headerLayout.getVisibilityStateFlow();
    }

    @Override
    public Observable<Unit> refreshes() {
        return refreshContainer.refreshes();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        refreshContainer.setRefreshing(refresh);
    }

    @Override
    public void setHeaderTitle(String title) {
        headerLayout.setTitle(title);
    }

    @Override
    public void showBackIcon() {
        headerLayout.setToolbarMenu(R.drawable.navigation_icon_back);
    }

    @Override
    public void setCreateEnabled(boolean isCreateEnabled) {
        // The same plus icon is tinted primary when enabled and disabled-gray otherwise, and the
        // menu icon's enabled state is set to match below.
        StyledIcon icon = isCreateEnabled ? StyledIcon.builder().icon(PlatformIcon.PLUS)
                .color(SemanticIconColor.PRIMARY).build() : StyledIcon.builder().icon(PlatformIcon.PLUS)
                .color(SemanticIconColor.CONTENT_STATE_DISABLED).build();
        ErrorCode errorCode = ErrorCode.create("");
        // The icon is drawn on a transparent background with a zero value for the style's second
        // setting.
        IconRenderer.Style styleFrom = IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0);
        Drawable drawable = IconRenderer.toDrawable(icon, getContext(), styleFrom, errorCode);

        headerLayout.setMenuIconDrawable(drawable);
        headerLayout.setMenuIconEnabled(isCreateEnabled);
    }

    @Override
    public void setHeaderSubtitle(String title) {
        // A new renderer is built on each call with the escape, bold/italic and strikethrough
        // parsers added in that order, and the styled result is set on headerSubtitleV2.
        MarkupRenderer markupRenderer = new MarkupRenderer();
        markupRenderer.addParser(new EscapeParser())
                .addParser(new BoldItalicParser())
                .addParser(new StrikethroughParser());

        CharSequence markdown = markupRenderer.render(title);
        headerSubtitleV2.setText(markdown);
    }

    @Override
    public Observable<Unit> notifPreferencesClicks() {
        return notifPreferencesButton.clicks();
    }

    @Override
    public void showNotifPreferences() {
        // Only the container is made visible; button taps reach the presenter through
        // notifPreferencesClicks.
        notifPreferencesContainer.setVisibility(View.VISIBLE);
    }
}
