/*
 * Sets up the job search screen's root layout after inflation. It keeps references to the filter
 * container, search top bar, both job containers, tab strip, pager and button, and exposes them to
 * the router and interactor. Click streams come straight from the top bar and the button. The
 * button's clicks are mapped to the tooltip's expanded state, which stays absent until
 * setupHotPocketTooltip has run.
 */
package com.zalrilix.freight.jobsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.uber.filteroptionscarousel.FilterOptionsCarouselView;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobsearch.searchbar.SearchTopBarViewV2;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import hotpocket.HotPocketTooltip;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class JobSearchView extends ULinearLayout {
    private ULinearLayout filterOptionsContainer;
    private SearchTopBarViewV2 searchTopBar;
    private UFrameLayout currentJobContainer;
    private UFrameLayout jobListContainer;
    private BaseMaterialButton hotPocketButton;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private HotPocketTooltip hotPocketTooltip;

    public JobSearchView(Context context) {
        this(context, null);
    }

    public JobSearchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public JobSearchView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        filterOptionsContainer = findViewById(R.id.filter_options_container);
        searchTopBar = findViewById(R.id.search_top_bar_v3);
        currentJobContainer = findViewById(R.id.current_job_container);
        jobListContainer = findViewById(R.id.job_list_container);
        hotPocketButton = findViewById(R.id.hot_pocket_button);
        hotPocketButton.setIconTintResource(R.color.ub__white);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.tab_view_pager);
    }

    TabLayout getTabLayout() {
        return tabLayout;
    }

    ViewPager2 getViewPager() {
        return viewPager;
    }

    void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    void setPagerEnabled(Boolean enabled) {
        // Boxed Booleans are unboxed here and in setSearchBarHighlighted, so a null argument
        // throws NullPointerException.
        viewPager.setUserInputEnabled(enabled.booleanValue());
    }

    void setSearchBarHighlighted(Boolean highlighted) {
        // Highlighting is shown by toggling the top bar's back icon, and filterClicks listens for
        // clicks on that same icon.
        searchTopBar.setBackIconVisible(highlighted.booleanValue());
    }

    void setupHotPocketTooltip(long delay, AnalyticsTracker analyticsTracker) {
        hotPocketTooltip = new HotPocketTooltip(getContext(), delay, analyticsTracker);
    }

    void setHotPocketBottomOffset(int bottomOffset) {
        // getDimension returns pixels as a float, which the cast truncates. For example, 20.5px
        // with bottomOffset 100 gives margins of 20, 20, 20 and 120. The cast below requires the
        // button's parent to be a FrameLayout.
        int margin = (int) getResources().getDimension(R.dimen.ui__spacing_unit_2_5x);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) hotPocketButton.getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, bottomOffset + margin);
        hotPocketButton.setLayoutParams(layoutParams);
    }

    public Observable<Unit> searchClicks() {
        return searchTopBar.searchBarClicks();
    }

    public Observable<Unit> filterClicks() {
        return searchTopBar.backIconClicks();
    }

    Observable<Optional<Boolean>> hotPocketClicks() {
        // Each click maps to absent before the tooltip exists; after that it maps to whether the
        // tooltip is expanded at the moment of the click.
        return hotPocketButton.clicks().map(event -> toTooltipState(event));
    }

    private Optional<Boolean> toTooltipState(Unit event) throws Exception {
        HotPocketTooltip hotPocketTooltip = this.hotPocketTooltip;
        if (hotPocketTooltip == null) {
            return Optional.absent();
        }
        return Optional.of(hotPocketTooltip.isExpanded());
    }

    void addFilterOptionsCarousel(FilterOptionsCarouselView view) {
        filterOptionsContainer.addView(view);
    }

    void removeFilterOptionsCarousel(FilterOptionsCarouselView view) {
        filterOptionsContainer.removeView(view);
    }

    UFrameLayout getJobListContainer() {
        return jobListContainer;
    }

    ViewGroup getCurrentJobContainer() {
        return currentJobContainer;
    }

    void setHotPocketButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        if (visible) {
            hotPocketButton.setVisibility(View.VISIBLE);
        } else {
            hotPocketButton.setVisibility(View.GONE);
        }
    }

    void updateHotPocketTooltip(int count, Integer total) {
        // Any positive count shows the tooltip and zero or a negative count hides it; both
        // branches do nothing until setupHotPocketTooltip has created the tooltip.
        if (count > 0) {
            HotPocketTooltip hotPocketTooltip = this.hotPocketTooltip;
            if (hotPocketTooltip != null) {
                hotPocketTooltip.show(hotPocketButton);
            }
        } else {
            HotPocketTooltip hotPocketTooltip = this.hotPocketTooltip;
            if (hotPocketTooltip != null) {
                hotPocketTooltip.hide(hotPocketButton);
            }
        }
    }

    void setSearchSummary(String origin, String originDetail, String destination, String destinationDetail) {
        searchTopBar.setLocations(origin, originDetail, destination, destinationDetail);
    }
}
