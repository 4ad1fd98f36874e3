/*
 * Builds a GridLayoutManager over 12 spans whose span size per position comes from the
 * GridAdapter's items: a SpanSizedItem's count divides the row, and other items take the whole
 * row. FixedGridLayoutManager lets callers switch off scrolling on either axis and fixes the extra
 * layout space. The shorter overloads default to both scroll directions allowed and no extra
 * space.
 */
package ui.grid;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GridLayouts {

  public static GridLayoutManager createGridLayoutManager(
      Context context, final GridAdapter adapter) {
    return createGridLayoutManager(context, adapter, true, true);
  }

  public static GridLayoutManager createGridLayoutManager(
      Context context, final GridAdapter adapter, boolean verticalScroll,
      boolean horizontalScroll) {
    return createGridLayoutManager(context, adapter, verticalScroll, horizontalScroll, 0, 0);
  }

  public static GridLayoutManager createGridLayoutManager(
      Context context, final GridAdapter adapter, boolean verticalScroll,
      boolean horizontalScroll, int extraWidth, int extraHeight) {
    GridLayoutManager gridLayoutManager =
        new FixedGridLayoutManager(context, 12, verticalScroll, horizontalScroll,
            extraWidth, extraHeight);
    GridLayoutManager.SpanSizeLookup lookupSpanSize = new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Positions outside the item list, such as those past its size, take a full row of 12
        // spans.
        if (isOutOfBounds(position, adapter.items)) {
          return 12;
        }

        GridAdapter.GridItem item = adapter.items.get(position);
        // Items that are not SpanSizedItem count as 1 per row, which means the full 12 spans.
        final int spanCount = item instanceof SpanSizedItem ? ((SpanSizedItem) item).getSpanCount()
            : 1;

        // Counts 1 to 4 give 12, 6, 4 and 3 spans; any other count throws.
        if (spanCount < 1 || spanCount > 4) {
          throw new IllegalStateException("Item returned bad number of items per row.");
        }
        // The grid has 12 columns, shared equally by the items of a row.
        return 12 / spanCount;
      }
    };
    lookupSpanSize.setSpanIndexCacheEnabled(true);
    lookupSpanSize.setSpanGroupIndexCacheEnabled(true);
    gridLayoutManager.setSpanSizeLookup(lookupSpanSize);
    return gridLayoutManager;
  }

  private static boolean isOutOfBounds(int position, List<GridAdapter.GridItem> items) {
    return position < 0 || position >= items.size();
  }

  static class FixedGridLayoutManager extends GridLayoutManager {

    private final boolean allowHorizontalScroll;
    private final boolean allowVerticalScroll;
    private final int extraWidth;
    private final int extraHeight;

    FixedGridLayoutManager(
        Context context,
        int spanCount,
        boolean allowVerticalScroll,
        boolean allowHorizontalScroll,
        int extraWidth,
        int extraHeight) {
      super(context, spanCount);
      this.allowVerticalScroll = allowVerticalScroll;
      this.allowHorizontalScroll = allowHorizontalScroll;
      this.extraWidth = extraWidth;
      this.extraHeight = extraHeight;
    }

    @Override
    public boolean canScrollVertically() {
      // Scrolling on an axis needs both the flag and the base manager's own support for that axis,
      // so the flag can only turn scrolling off.
      return allowVerticalScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
      return allowHorizontalScroll && super.canScrollHorizontally();
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
      // Index 0 is the extra space laid out at the start and index 1 at the end, replacing the
      // base calculation.
      extraLayoutSpace[0] = extraWidth;
      extraLayoutSpace[1] = extraHeight;
    }
  }
}
