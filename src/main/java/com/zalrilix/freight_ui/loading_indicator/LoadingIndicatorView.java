/*
 * Constraint layout holding a title text and an indeterminate progress bar, with package-level
 * setters that LoadingIndicatorBinder calls to change the text and the visibility. Both child
 * views are looked up only after inflation, so the setters need an instance inflated from a layout
 * with the title and progress_bar_item ids.
 */
package com.zalrilix.freight_ui.loading_indicator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class LoadingIndicatorView extends UConstraintLayout {

    private UTextView titleView;
    private ProgressBar progressBar;

    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (UTextView) findViewById(R.id.title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_item);
        // Tints the spinner with the theme's iconAccent color; SRC_ATOP keeps the drawable's shape
        // and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(UiExtensionsKt.resolveAttr(this.getContext(), R.attr.iconAccent).getColor(), PorterDuff.Mode.SRC_ATOP);
    }

    void setTitleResource(int stringRes) {
        titleView.setText(stringRes);
    }

    void setTitle(String title) {
        titleView.setText(title);
    }

    void setTitleVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the title's space, so toggling it does not shift the
        // rest of the layout.
        titleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
