/*
 * Pager adapter that turns each MessageDrawerPage into a MessageDrawerPageView and tells pages
 * when they are shown. instantiateItem inflates a page view, fills a grid adapter with the page's
 * items and wires the buttons to the page's listener. It then adds the view to the container,
 * tagged with its position. onPageSelected from NestedScrollingViewPager and notifyCurrentPage
 * both call onShown on the current page, guarded against out-of-range positions.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import util.StringUtils;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;

import java.util.ArrayList;
import java.util.List;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class MessageDrawerPagerAdapter extends PagerAdapter implements NestedScrollingViewPager.PageSelectedListener {
    /**
     * setPages replaces this list rather than copying it; getCount reads its size.
     */
    private List<MessageDrawerPage> items = new ArrayList<>();
    /**
     * Last selected position; it is reset to 0 when that page's view is destroyed.
     */
    private int currentPosition = 0;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public void setPages(List<MessageDrawerPage> pages) {
        // Swaps in the list without calling notifyDataSetChanged; ViewPager throws if the count
        // changes under it without that call.
        this.items = pages;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // If the current page's view goes, the position falls back to the first page, so
        // notifyCurrentPage then targets page 0.
        if (currentPosition == position) {
            currentPosition = 0;
        }

        container.removeView((View) object);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // The position is stored even when it is out of range; only the onShown call is skipped.
        if (!isInvalidPosition(position)) {
            items.get(position).onShown();
        }
    }

    void notifyCurrentPage() {
        if (!isInvalidPosition(currentPosition) && items.get(currentPosition) != null) {
            items.get(currentPosition).onShown();
        }
    }

    private boolean isInvalidPosition(int position) {
        // An empty list and any position below 0 or at or past the size are invalid, so with 3
        // pages only 0, 1 and 2 pass.
        return items.isEmpty() || position >= items.size() || position < 0;
    }

    public MessageDrawerPageView createPageView(ViewGroup container, int position) {
        final MessageDrawerPage page = items.get(position);

        final MessageDrawerPageView view = (MessageDrawerPageView) LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.message_drawer_page, container, false);

        GridAdapter adapter = new GridAdapter();
        adapter.addAll(page.getItems());

        // AutoDispose ends both subscriptions when the page view is detached from its window.
        view.primaryClicks()
                .as(AutoDispose.autoDisposable(view))
                .subscribe(v -> MessageDrawerPagerAdapter.onPrimaryClicked(page, v));
        view.secondaryClicks()
                .as(AutoDispose.autoDisposable(view))
                .subscribe(v -> MessageDrawerPagerAdapter.onSecondaryClicked(page, v));

        // The page title becomes the primary button text; an empty title, which is the interface
        // default, keeps the layout's text.
        if (!StringUtils.isEmpty(page.getTitle())) view.setPrimaryText(page.getTitle());
        // Only a non-empty subtitle sets the secondary text and so shows the secondary button.
        if (!StringUtils.isEmpty(page.getSubtitle())) view.setSecondaryText(page.getSubtitle());

        view.setAdapter(adapter);
        // NestedScrollingViewPager finds the selected page through this tag with
        // findViewWithTag(position).
        view.setTag(position);
        container.addView(view);

        return view;
    }

    private static void onPrimaryClicked(MessageDrawerPage page, Unit click) throws Exception {
        page.getListener().onPrimaryButtonClicked();
    }

    private static void onSecondaryClicked(MessageDrawerPage page, Unit click) throws Exception {
        page.getListener().onSecondaryButtonClicked();
    }
}
