/*
 * Grid item that inflates the search bar placeholder layout and binds nothing.
 */
package app.spacing;

import com.zalrilix.presidio.freight.R;

public class SearchBarPlaceholderBinder implements LayoutBinder {

  @Override
  public int getLayoutId() {
    return R.layout.search_bar_placeholder;
  }
}
