/*
 * Pagination helper for a RecyclerView with a LinearLayoutManager. On downward scrolls it calls
 * onLoadMore with the next page number once the last visible item comes within visibleThreshold of
 * the end. It then blocks further calls until the item count grows or onLoadFinished is called.
 */
package com.zalrilix.freight_ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 0;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 0;
    private boolean enabled = true;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this(layoutManager, 5);
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // A shrinking count means the list was replaced, so the page counter restarts; an empty
        // list re-arms loading so the listener waits for fresh items.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = startingPageIndex;
            this.previousTotalItemCount = totalItemCount;

            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }

        // With a threshold of 5 and 20 items, a last visible position of 16 gives 21 > 20 and
        // loads the next page, while position 15 does not. Because the counter increments first,
        // the first page passed is startingPageIndex + 1.
        if (!loading && dy > 0 && enabled && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void notifyScrolled(RecyclerView view) {
        // Fakes a downward scroll (dy of 1) so the threshold check can run without the user
        // scrolling.
        onScrolled(view, 0, 1);
    }

    public void onLoadFinished() {
        loading = false;
    }

    public void reset() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
        enabled = true;
    }
}
