package ui.grid;

import android.view.View;

/**
 * Grid item that chooses how many items share its row.
 */
public interface SpanSizedItem<V extends View> extends GridAdapter.GridItem<V> {

  /**
   * @return The number of items sharing a row with this item. The grid always has 12 columns,
   * which are split equally among the items of the row. Return values must be from 1 to 4.
   */
  int getSpanCount();
}
