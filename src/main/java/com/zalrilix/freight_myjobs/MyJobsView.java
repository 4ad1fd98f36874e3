/*
 * Shows the Booked screen: a top bar with a headset menu icon, a tab strip linked to a view pager,
 * and a frame for job content. It implements the presenter's view interface by forwarding tab
 * listeners to the tab strip and the adapter to the pager, and it exposes menu taps as a stream.
 * Child views are found in onFinishInflate, so every method needs the inflated layout.
 */
package com.zalrilix.freight_myjobs;

import app.pager.RouterPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTabLayout;
import com.zalrilix.ui.core.UViewPager;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

class MyJobsView extends UConstraintLayout implements MyJobsPresenter.PresenterView {

  UFrameLayout jobContainer;
  UTabLayout tabLayout;
  UViewPager viewPager;
  TopbarRedesignView topBar;

  public MyJobsView(Context context) {
    this(context, null);
  }

  public MyJobsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MyJobsView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    jobContainer = (UFrameLayout) findViewById(R.id.current_job_container);
    tabLayout = (UTabLayout) findViewById(R.id.tab_layout);
    viewPager = (UViewPager) findViewById(R.id.tab_view_pager);
    // A limit of 2 keeps both tab pages alive when the user switches between them.
    viewPager.setOffscreenPageLimit(2);
    // Tabs are filled from the pager adapter's page titles once setPagerAdapter installs it, and
    // tab and page selection stay in sync.
    tabLayout.setupWithViewPager(viewPager);

    topBar = (TopbarRedesignView) findViewById(R.id.my_jobs_top_bar);
    topBar.addMenuIcon(R.drawable.ic_headset);
  }

  @Override
  public void setTopBarTitle(int stringId) {
    String title = StringResolver.resolve(getContext(), stringId);
    topBar.setTitle(title);
  }

  @Override
  public void addTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
    tabLayout.addOnTabSelectedListener(listener);
  }

  @Override
  public void removeTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
    tabLayout.removeOnTabSelectedListener(listener);
  }

  @Override
  public void setPagerAdapter(RouterPagerAdapter adapter) {
    viewPager.setAdapter(adapter);
  }

  ViewGroup showUnchecked() {
    return jobContainer;
  }

  /**
   * Out-of-range positions are ignored, so an index of -1 from a failed lookup changes nothing. A
   * valid index moves the pager, which selects the matching tab and notifies the tab listeners.
   */
  void selectTab(int content) {
    if (content >= 0 && content < tabLayout.getTabCount()) {
      viewPager.setCurrentItem(content);
    }
  }

  @Override
  public int getSelectedTabPosition() {
    // Returns -1 when no tab is selected.
    return tabLayout.getSelectedTabPosition();
  }

  @Override
  public Observable<Unit> topBarClicks() {
    return topBar.menuClicks();
  }
}
