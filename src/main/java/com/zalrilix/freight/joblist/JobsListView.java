/*
 * Hosts the jobs list: a recycler view inside a pull-to-refresh layout, both looked up from the
 * inflated layout. It offers helpers to drive the refresh spinner, stream refresh gestures and
 * smoothly scroll to a position.
 */
package com.zalrilix.freight.joblist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.Unit;

import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.USwipeRefreshLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class JobsListView extends UFrameLayout {
   private URecyclerView jobList;
   private PullToRefreshView refreshLayout;

   public JobsListView(Context context) {
      this(context, (AttributeSet)null);
   }

   public JobsListView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public JobsListView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Both lookups need the inflated layout to contain these ids. Until inflation finishes, the
      // fields are null and the accessors return null.
      this.refreshLayout = (PullToRefreshView)this.findViewById(R.id.refresh_layout);
      this.jobList = (URecyclerView)this.findViewById(R.id.job_list);
      // 2 is Android's OVER_SCROLL_NEVER, so the list draws no overscroll edge effect.
      this.jobList.setOverScrollMode(2);
   }

   public URecyclerView jobList() {
      return this.jobList;
   }

   /**
    * Returns the PullToRefreshView typed as its USwipeRefreshLayout supertype.
    */
   USwipeRefreshLayout refreshLayout() {
      return this.refreshLayout;
   }

   /**
    * A new scroller is made on each call because a LinearSmoothScroller is set up for one target
    * position; the layout manager then animates toward that position.
    */
   void smoothScrollTo(GridLayoutManager manager, int position) {
      JobsListView.SmoothScroller scroller = new JobsListView.SmoothScroller(this.getContext());
      scroller.setTargetPosition(position);
      manager.startSmoothScroll(scroller);
   }

   void setRefreshing(boolean refreshing) {
      this.refreshLayout.setRefreshing(refreshing);
   }

   boolean isRefreshing() {
      return this.refreshLayout.isRefreshing();
   }

   /**
    * Passes through the refresh gesture stream of the pull-to-refresh layout.
    */
   Observable<Unit> refreshes() {
      return this.refreshLayout.refreshes();
   }

   private class SmoothScroller extends LinearSmoothScroller {
      SmoothScroller(Context context) {
         super(context);
      }

      // Snaps the target item to the start of the list.
      @Override
      protected int getVerticalSnapPreference() {
         return -1;
      }
   }
}
