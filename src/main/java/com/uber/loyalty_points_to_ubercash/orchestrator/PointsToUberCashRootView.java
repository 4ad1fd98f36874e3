/*
 * Root linear layout for the loyalty points flow. Once inflation finishes, it looks up its
 * toolbar, error icon, error layout, cancel button and progress bar layout, and gives the toolbar
 * a back navigation icon.
 */
package com.uber.loyalty_points_to_ubercash.orchestrator;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

class PointsToUberCashRootView extends ULinearLayout {

  private ULinearLayout progressBarLayout;

  private UConstraintLayout errorLayout;
  private UImageView errorIcon;
  private BaseMaterialButton cancelButton;
  private UToolbar toolbar;

  public PointsToUberCashRootView(Context context) {
    this(context, null);
  }

  public PointsToUberCashRootView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /**
   * All constructors chain here; the two shorter ones pass a null attribute set and a default
   * style attribute of 0.
   */
  public PointsToUberCashRootView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  /**
   * Runs after the child views are inflated, so the lookups below find them; before this the view
   * fields are null.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    toolbar = this.findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
    errorIcon = this.findViewById(R.id.loyalty_points_error_icon);
    errorLayout = this.findViewById(R.id.loyalty_point_generic_error_layout);
    cancelButton = this.findViewById(R.id.loyalty_points_cancel_button);
    progressBarLayout = this.findViewById(R.id.loyalty_point_progress_bar_layout);
  }
}
