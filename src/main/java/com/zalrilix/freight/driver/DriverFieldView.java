/*
 * A field cell used in driver rows that keeps FieldView's behavior but swaps in its own text
 * appearances: ParagraphSmall for the title and LabelDefault for the subtitle, both returned as
 * style resource ids.
 */
package com.zalrilix.freight.driver;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.field_cell.FieldView;

public class DriverFieldView extends FieldView {

  public DriverFieldView(Context context) {
    super(context);
  }

  public DriverFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DriverFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getTitleStyle() {
    return com.zalrilix.presidio.freight.R.style.Platform_TextStyle_ParagraphSmall;
  }

  @Override
  protected int getSubTitleStyle() {
    return com.zalrilix.presidio.freight.R.style.Platform_TextStyle_LabelDefault;
  }
}
