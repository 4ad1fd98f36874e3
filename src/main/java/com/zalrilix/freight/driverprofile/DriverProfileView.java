package com.zalrilix.freight.driverprofile;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.FreightCollapsingHeaderLayout;
import com.zalrilix.freight_ui.progress.OverlayBitloader;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import kotlin.Unit;

/**
 * Linear layout holding a collapsing header, a container for the jobs list and an overlay loader.
 * The header and loader expose the click streams and loading control. The child fields are only
 * looked up in onFinishInflate, so every accessor needs inflation to have finished.
 */
class DriverProfileView extends ULinearLayout {
  private FreightCollapsingHeaderLayout collapsingHeader;
  private UFrameLayout container;
  private OverlayBitloader loader;

  public DriverProfileView(Context context) {
      // The shorter constructors pass null attributes and a default style of 0 down to the
      // three-argument form.
      this(context, null);
  }

  public DriverProfileView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
  }

  public DriverProfileView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    collapsingHeader = ((FreightCollapsingHeaderLayout) findViewById(R.id.collapsing_header));
    // Sets the back icon on the toolbar and a headset icon on the header's menu.
    collapsingHeader.setToolbarMenu(R.drawable.navigation_icon_back);
    collapsingHeader.setMenuIconResource(R.drawable.ic_headset);
    container = (UFrameLayout) findViewById(R.id.driver_profile_container);
    loader = (OverlayBitloader) findViewById(R.id.overlay_bit_loader);
  }

  UFrameLayout getContainer() {
    return container;
  }

  public void setTitle(String name) {
    collapsingHeader.setTitle(name);
  }

  /**
   * Back clicks are exposed as the header's visibility state flow.
   */
  public Observable<Unit> getBackClicks() {
    return collapsingHeader.getVisibilityStateFlow();
  }

  /**
   * Support clicks are exposed as the header's impression visibility flow.
   */
  public Observable<Unit> getSupportClicks() {
    return collapsingHeader.getImpressionVisibilityFlow();
  }

  /**
   * true shows the overlay loader and false hides it.
   */
  public void setLoading(boolean loading) {
    if (loading) {
      loader.show();
    } else {
      loader.hide();
    }
  }
}
