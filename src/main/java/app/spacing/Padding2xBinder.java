/*
 * Grid item that inflates the padding_2x spacer layout and binds nothing.
 */
package app.spacing;

import com.zalrilix.presidio.freight.R;

public class Padding2xBinder implements LayoutBinder {

  @Override
  public int getLayoutId() {
    return R.layout.padding_2x;
  }
}
