/*
 * Provides the related-bundles view. After inflation it finds the top bar and the list container
 * and sets a back navigation icon and a headset menu icon. It exposes their clicks and the
 * container to the interactor and the router.
 */
package com.uber.related_bundles_list;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/** {@link RelatedBundlesListView} main view of the RelatedBundlesListScope. */
class RelatedBundlesListView extends UConstraintLayout
    implements RelatedBundlesListPresenter.RelatedBundlesListPresenterView {

  /**
   * Null until onFinishInflate runs, so the click and title methods need the view to come from XML
   * inflation, as the scope's module does.
   */
  private TopbarRedesignView topBar;
  private UFrameLayout container;

  /** Constructor for RelatedBundlesListView to support XML inflation. */
  public RelatedBundlesListView(Context context) {
    // The two shorter constructors chain to the three-argument one with null attributes and a
    // default style of 0.
    this(context, null);
  }

  /** Constructor for RelatedBundlesListView to support XML inflation. */
  public RelatedBundlesListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /** Constructor for RelatedBundlesListView to support XML inflation. */
  public RelatedBundlesListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    topBar = findViewById(R.id.top_bar);
    topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    topBar.addMenuIcon(R.drawable.ic_headset);
    container = findViewById(R.id.related_bundles_list_container);
  }

  @Override
  public Observable<Unit> getBackClicks() {
    return topBar.navigationClicks();
  }

  @Override
  public Observable<Unit> getHeadsetClicks() {
    return topBar.menuClicks();
  }

  @Override
  public void setTitle(String title) {
    topBar.setTitle(title);
  }

  /**
   * Returns the container that the router adds the child job list into.
   */
  UFrameLayout showUnchecked() {
    return container;
  }
}
