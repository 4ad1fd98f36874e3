/*
 * Row view that shows a title and a value text, with both child views looked up after inflation.
 * The factory sets both texts when binding and listens to the row's clicks.
 */
package com.zalrilix.freight_ui.info_row_with_caret;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class InfoRowWithCaretView extends UConstraintLayout {

    UTextView titleView;
    UTextView valueView;

    public InfoRowWithCaretView(Context context) {
        super(context);
    }

    public InfoRowWithCaretView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoRowWithCaretView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        valueView = findViewById(R.id.value);
    }

    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }

    /**
     * Sets any value text, whatever the parameter name says. The factory passes its stored value
     * string here.
     */
    public void setValue(@NonNull String vehicleType) {
        valueView.setText(vehicleType);
    }
}
