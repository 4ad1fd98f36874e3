/*
 * Bottom sheet layout with a collapsed header, a pager of message pages and a grid list, reporting
 * its heights to the sheet behavior through the BottomSheetCallbacks methods. onFinishInflate
 * finds the child views and wires the grid adapter and page transform, so setters such as
 * setPagerAdapter and setItems work only after inflation. Each layout change of the collapsed
 * content pushes its height into a relay, which observeState exposes without repeats. onSlide
 * fades and hides the collapsed content and the shadow as the sheet opens.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.presidio.behaviors.core.AnalyticsDataCodec;
import com.zalrilix.ui.commons.InkPageIndicator;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.Observable;

import java.util.List;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class MessageDrawerBottomSheet extends ULinearLayout implements AnalyticsDataCodec.BottomSheetCallbacks, AnalyticsDataCodec.LanneRaListener {
    /**
     * Kept so refreshCurrentPage can ask it to re-notify the shown page; null until
     * setPagerAdapter runs.
     */
    MessageDrawerPagerAdapter pagerAdapter;

    private GridAdapter bottomSheetController;

    private UFrameLayout expandedContent;
    private NestedScrollingViewPager viewPager;
    private InkPageIndicator pageIndicator;

    private URecyclerView recyclerView;

    private ULinearLayout collapsedContent;

    private UFrameLayout offsetContent;
    private UPlainView shadowView;

    /**
     * Behavior relay holding the latest collapsed-content height, so a new observer gets the
     * current value at once.
     */
    private final com.jakewharton.rxrelay2.Relay<Integer> stateSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Read once from resources in the constructor and added to the peek height.
     */
    private final int navBarHeight;

    public MessageDrawerBottomSheet(Context context) {
        this(context, null);
    }

    public MessageDrawerBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageDrawerBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        navBarHeight = getResources().getDimensionPixelOffset(R.dimen.nav_bar_height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottomSheetController = new GridAdapter();

        expandedContent = (UFrameLayout) findViewById(R.id.expanded_content);
        viewPager = (NestedScrollingViewPager) findViewById(R.id.view_pager);
        pageIndicator = (InkPageIndicator) findViewById(R.id.page_indicator);

        recyclerView = (URecyclerView) findViewById(R.id.recyclerview);

        collapsedContent = (ULinearLayout) findViewById(R.id.collapsed_content);
        // Fires after each layout of the collapsed content, including the first, so observers
        // learn its height once it has been measured.
        collapsedContent.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onCollapsedLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        offsetContent = (UFrameLayout) findViewById(R.id.offset);
        shadowView = (UPlainView) findViewById(R.id.shadow);

        viewPager.setPageTransformer(false, MessageDrawerBottomSheet::applyScale);
        recyclerView.setAdapter(bottomSheetController);
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), bottomSheetController));
    }

    private void onCollapsedLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        stateSubject.accept(getCollapsedContentHeight());
    }

    /**
     * Page transform: position is the page's offset from centre, 0 for the shown page and ±1 for
     * its neighbours. Inside that range the scale is 1 minus the offset, floored at 0.95. For
     * example, offset 0.02 gives 0.98 and offset 0.5 gives 0.95.
     */
    private static void applyScale(View view, float position) {
        if (position <= -1.0F) {
            view.setScaleX(1);
        } else if (position <= 1.0F) {
            view.setScaleX(Math.max(0.95F, 1.0F - Math.abs(position)));
            view.setScaleY(Math.max(0.95F, 1.0F - Math.abs(position)));
        } else {
            view.setScaleX(1);
        }
    }

    public void setPagerAdapter(MessageDrawerPagerAdapter adapter) {
        this.pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        viewPager.setPageSelectedListener(adapter);
        pageIndicator.setViewPager(viewPager);
        // The page dots appear only with at least two pages; with 0 or 1 page they are removed
        // from layout.
        pageIndicator.setVisibility(adapter.getCount() < 2 ? View.GONE : View.VISIBLE);
    }

    public void refreshCurrentPage() {
        // Does nothing until setPagerAdapter has stored an adapter.
        if (pagerAdapter != null) {
            pagerAdapter.notifyCurrentPage();
        }
    }

    public void setItems(List<GridAdapter.GridItem> items)  {
        // Replaces all grid items rather than appending to them.
        bottomSheetController.clear();
        bottomSheetController.addAll(items);
    }

    @Override
    public int getPeekHeight() {
        // Peek height is collapsed content plus nav bar height plus offset area, e.g. 120 + 48 +
        // 16 = 184 pixels.
        return (collapsedContent.getHeight() + navBarHeight) + offsetContent.getHeight();
    }

    @Override
    public int getExpandedHeight() {
        // The parent is cast to UCoordinatorLayout, and any other parent throws
        // ClassCastException. The result is the parent height minus the expanded content and
        // offset heights, e.g. 1800 - 600 - 16 = 1184.
        return ((UCoordinatorLayout) getParent()).getHeight() - expandedContent.getHeight() - offsetContent.getHeight();
    }

    @Override
    public int getFullHeight() {
        // Computed the same way as getExpandedHeight.
        return ((UCoordinatorLayout) getParent()).getHeight() - expandedContent.getHeight() - offsetContent.getHeight();
    }

    public Observable<Integer> observeState() {
        return stateSubject.hide().distinctUntilChanged();
    }

    public void onSlide(float slideOffset) {
        // The shadow shows only while the slide offset is at most 0.05, that is, near the
        // collapsed position.
        shadowView.setVisibility(slideOffset > 0.05f ? View.INVISIBLE : View.VISIBLE);
        // Above 0.75 the collapsed content is hidden; until then its alpha falls linearly with the
        // offset, e.g. offset 0.4 gives alpha 0.6.
        if (slideOffset > 0.75f) {
            collapsedContent.setVisibility(INVISIBLE);
        } else {
            collapsedContent.setVisibility(VISIBLE);
        }
        collapsedContent.setAlpha(1 - slideOffset);
    }

    public int getPageCount() {
        // Returns zero while no adapter is set.
        return this.viewPager.getAdapter() != null
                ? this.viewPager.getAdapter().getCount()
                : 0;
    }

    public void setCurrentPage(int currentPage) {
        this.viewPager.setCurrentItem(currentPage);
    }

    public int getCollapsedContentHeight() {
        return collapsedContent.getHeight();
    }
}
