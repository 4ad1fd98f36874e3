/*
 * A FieldView whose three constructors pass their arguments to the base class unchanged. It
 * overrides only the two style hooks, returning the large heading text style for the title and the
 * small paragraph text style for the subtitle.
 */
package com.zalrilix.freight_driverslist;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.field_cell.FieldView;

import com.zalrilix.presidio.freight.R;

public class DriverListHeaderFieldView extends FieldView {
  public DriverListHeaderFieldView(Context context) {
    super(context);
  }

  public DriverListHeaderFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DriverListHeaderFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getTitleStyle() {
    return R.style.Platform_TextStyle_HeadingLarge;
  }

  @Override
  protected int getSubTitleStyle() {
    return R.style.Platform_TextStyle_ParagraphSmall;
  }
}
