/*
 * Frame layout wrapping one material button, which is looked up in onFinishInflate, so it stays
 * null unless the view is inflated from XML, as PillButtonItem.inflateView does.
 */
package com.zalrilix.freight_ui.pill_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;
public class PillButtonView extends UFrameLayout {

  /**
   * Left protected so PillButtonItem, in the same package, can style it directly.
   */
  protected BaseMaterialButton button;

  public PillButtonView(@NonNull Context context) {
    this(context, null);
  }

  public PillButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PillButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    button = (BaseMaterialButton) findViewById(R.id.pill_button);
  }
}
