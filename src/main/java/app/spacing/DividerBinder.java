/*
 * Grid item that inflates the transparent divider layout and binds nothing.
 */
package app.spacing;

import com.zalrilix.presidio.freight.R;

public class DividerBinder implements LayoutBinder {

  @Override
  public int getLayoutId() {
    return R.layout.divider_transparent;
  }
}
