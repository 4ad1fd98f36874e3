/*
 * Android layout that acts as the saved-lane results screen for the interactor. It turns
 * pull-to-refresh, top-bar navigation, button and banner taps into RxJava event streams, and
 * reports list scrolling near the end as load-more events. It also builds the two confirmation
 * dialogs. The child views exist only after inflation finishes, so setFeedAdapter and the event
 * methods depend on onFinishInflate having run.
 */
package com.uber.card_ixteren.results;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringResolver;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import kotlin.Unit;

import com.zalrilix.freight_ui.EndlessScrollListener;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.HeaderStyle;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.freightui.core.base.Padding;

import io.reactivex.Observable;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import app.list.StyledTextItem;

import divider.DividerItemBinder;
import divider.DividerType;

/**
 * Implements the interactor's view interface; the scope hands this same object to the interactor
 * as its presenter.
 */
class SavedLaneResultsView extends ULinearLayout implements
        SavedLaneResultsInteractor.SavedLaneResultsView {

    private PullToRefreshView refreshContainer;
    /**
     * Created in onFinishInflate and fed by the scroll listener; it backs loadMoreEvents.
     */
    private PublishRelay<Unit> refreshRelay;
    private BaseMaterialButton seeSimilarButton;
    private TopbarRedesignView topBar;
    /**
     * Field initializers run after the super constructor, so getContext() is already set when this
     * banner is built.
     */
    private IxteRenMenuView notificationBanner = new IxteRenMenuView(getContext());

    private URecyclerView recyclerView;
    /**
     * Stays null until setFeedAdapter runs, which is why clearFeed checks it.
     */
    private EndlessScrollListener scrollListener;

    public SavedLaneResultsView(Context context) {
        this(context, null);
    }

    public SavedLaneResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SavedLaneResultsView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLoading(boolean loading) {
        refreshContainer.setRefreshing(loading);
    }

    /**
     * Emits on each pull-to-refresh gesture, unlike refreshEvents, which comes from the top bar.
     */
    @Override
    public Observable<Unit> reloadEvents() {
        return refreshContainer.refreshes();
    }

    // 60% of the screen height
    @Override
    public int getLoadingLayoutId() {
        // Uses the system display metrics rather than this view's context. A 2000-pixel-tall
        // display gives 2000 × 0.6 = 1200 after truncation to int.
        double heightPixels = (double) Resources.getSystem().getDisplayMetrics().heightPixels;
        return (int) (heightPixels * 0.6d);
    }

    /**
     * findViewById only finds children after inflation, so every child field is null until this
     * runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshContainer = findViewById(R.id.refresh_container);
        recyclerView = findViewById(R.id.recyclerview);
        seeSimilarButton = findViewById(R.id.see_similar);
        topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getContext().getString(R.string.results));
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
        // Must exist before setFeedAdapter, because the scroll listener pushes into it.
        refreshRelay = PublishRelay.create();
    }
  
    /**
     * Emits when the top bar's back navigation icon is tapped.
     */
    @Override
    public Observable<Unit> refreshEvents() {
        return topBar.navigationClicks();
    }
  
    /**
     * The layout manager is built from the adapter, and the endless scroll listener tracks that
     * same manager to detect the list end.
     */
    @Override
    public void setFeedAdapter(GridAdapter adapter) {
        GridLayoutManager gridLayoutManager = GridLayouts.createGridLayoutManager(getContext(),
                adapter);

        scrollListener = createScrollListener(gridLayoutManager);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Does nothing before setFeedAdapter. Otherwise it resets the scroll listener and marks
     * loading finished so that further scrolling can trigger load-more again.
     */
    @Override
    public void clearFeed() {
        if (scrollListener != null) {
            scrollListener.reset();
            scrollListener.onLoadFinished();
        }
    }

    /**
     * The Boolean is unboxed in the if, so a null argument throws NullPointerException. The title
     * is cleared and the banner added to the menu whatever the value is.
     */
    @Override
    public void setSearchPending(Boolean searchPending) {
        topBar.setTitle("");
        topBar.addMenuView(notificationBanner);
        seeSimilarButton.setText(
                getContext().getString(R.string.see_all_saved_searches));
        if (searchPending) {
            seeSimilarButton.setVisibility(VISIBLE);
        } else {
            seeSimilarButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the banner's edit control.
     */
    @Override
    public void hideError() {
        notificationBanner.setEditVisibility(View.GONE);
    }

    @Override
    public Observable<Unit> editSearchEvents() {
        return seeSimilarButton.clicks();
    }

    @Override
    public Observable<Unit> applyFilterEvents() {
        return notificationBanner.editClicks();
    }

    @Override
    public Observable<Unit> cancelEvents() {
        return notificationBanner.deleteClicks();
    }

    /**
     * Resolves the string with an empty format-argument array.
     */
    @Override
    public String getString3(Integer id) {
        return StringResolver.getString(getContext(), null, id, new Object[0]);
    }

    @Override
    public Observable<Unit> loadMoreEvents() {
        // hide() exposes the relay as an Observable only, so subscribers cannot push events into
        // it.
        return refreshRelay.hide();
    }

    /**
     * Content shows a divider, title, subtitle and divider in that order. The back button does not
     * dismiss this dialog.
     */
    @Override
    public ConfirmationModal2 createConfirmationModal() {

        StyledTextItem titleItem = new StyledTextItem(
                getString3(R.string.saved_searches_notifications_content_title),
                R.style.Platform_TextStyle_LabelDefault);

        titleItem.setPadding(Padding.verticalPadding());

        String subtitle = getString3(R.string.saved_searches_notifications_content_subtitle);

        StyledTextItem subtitleItem = new StyledTextItem(subtitle,
                R.style.Platform_TextStyle_ParagraphSmall,
                R.attr.textSecondary);
        subtitleItem.setPadding(Padding.ofVertical(Padding.SPACING_0X,
                R.dimen.ui__spacing_unit_3_5x));

        return ConfirmationModal2.builder(getContext())
                .setHeaderStyle(HeaderStyle.DEFAULT)
                .setHeaderTitle(getString3(R.string.saved_searches_notifications_title))
                .setContentItems(
                        Arrays.<BaseViewBinder>asList(
                                new DividerItemBinder(DividerType.section()),
                                titleItem,
                                subtitleItem,
                                new DividerItemBinder(DividerType.section())))
                .setPrimaryButtonText(
                        getString3(R.string.saved_searches_notifications_primary_button))
                .setSecondaryButton(getString3(R.string.uf_cancel), ButtonOrientation.VERTICAL)
                .setDismissOnBack(false)
                .build();
    }

    /**
     * A new dialog is built on every call. Tapping a button does not dismiss it, and its primary
     * delete button starts enabled.
     */
    @Override
    public ConfirmationModal2 getConfirmationModal() {

        ConfirmationModal2 modal = ConfirmationModal2.builder(getContext())
                .setHeaderTitle(getContext().getString(R.string.remove_search))
                .setContentItems(
                        ImmutableList.of(
                                new DescriptionText(
                                        getContext().getString(
                                                R.string.remove_search_description))
                        ))
                .setPrimaryButtonText(getContext().getString(R.string.uf_delete))
                .setSecondaryButton(
                        getContext().getString(R.string.uf_cancel),
                        ButtonOrientation.VERTICAL
                )
                .setDismissOnClick(false)
                .build();
        modal.setPrimaryEnabled(true);
        return modal;
    }

    private EndlessScrollListener createScrollListener(GridLayoutManager gridLayoutManager) {
        return new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int i, int i2, RecyclerView recyclerView) {
                refreshRelay.accept(Unit.INSTANCE);
            }
        };
    }
}
