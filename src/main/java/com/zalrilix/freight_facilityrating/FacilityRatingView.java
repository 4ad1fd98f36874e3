/*
 * Hosts the facility rating flow as a layout that holds a pager and a progress bar, and acts as
 * the presenter for the rating interactor. Once it is inflated, swiping is turned off, so pages
 * change only when showNextPage is called. bindPager must run before showNextPage, because
 * showNextPage reads the pager's adapter.
 */
package com.zalrilix.freight_facilityrating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zalrilix.presidio.freight.ui.ProgressBarView;
import com.zalrilix.ui.core.ULinearLayout;

import unnamed.FacilityRatingInteractor;
import unnamed.FacilityRatingPagerAdapter;
import com.zalrilix.presidio.freight.R;

public class FacilityRatingView extends ULinearLayout implements FacilityRatingInteractor.Presenter {

    private FacilityRatingViewPager viewPager;
    private ProgressBarView progressBar;

    public FacilityRatingView(Context context) {
        this(context, null);
    }

    public FacilityRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both views must exist in the inflated layout under these ids. onFinishInflate runs after
        // the children are added, so these lookups can find them.
        this.viewPager = findViewById(R.id.viewpager);
        this.progressBar = findViewById(R.id.progress);
        // With paging off, the user cannot swipe past a page, so the flow moves forward only
        // through showNextPage.
        this.viewPager.setPagingEnabled(false);
    }

    @Override
    public void bindPager(FacilityRatingPagerAdapter adapter, ViewPager.e listener) {
        this.viewPager.setAdapter(adapter);
        this.viewPager.a(listener);
    }

    @Override
    public void setPageListener(FacilityRatingPagerAdapter.PageListener listener) {
        this.viewPager.a(listener);
    }

    @Override
    public void updateProgress(int currentPageIndex, int totalPages) {
        // Float division gives the fraction to show: index 1 of 4 pages gives 0.25. With
        // totalPages 0, the result is NaN or Infinity rather than an exception.
        progressBar.setProgress((float) currentPageIndex / totalPages);
    }

    @Override
    public void showNextPage() {
        final int currentItem = this.viewPager.getCurrentItem();
        // Stops at the last page: with 3 pages and a current item of 2, nothing happens.
        if (currentItem < this.viewPager.getAdapter().getCount() - 1) {
            this.viewPager.setCurrentItem(currentItem + 1);
        }
    }
}
