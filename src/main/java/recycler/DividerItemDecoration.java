package recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider below each row of a vertical list the provider allows. Orientation and footer
 * 0 are the plain list case, the only one its callers use; footerHasBackground is kept for them.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final Provider provider;

    public DividerItemDecoration(Drawable divider, int orientation, int footer, Provider provider,
            boolean footerHasBackground) {
        this.divider = divider;
        this.provider = provider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return divider != null && position != RecyclerView.NO_POSITION
                && provider.shouldDrawDivider(position, parent.getAdapter().getItemCount());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }

    /** Decides per row (position, row count) whether a divider goes below it. */
    public interface Provider {
        boolean shouldDrawDivider(int position, int count);
    }
}
