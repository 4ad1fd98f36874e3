/*
 * A relative layout with an action image, a title and a value. It inflates nothing itself: its
 * children must come from the XML that declares it, and they are found in onFinishInflate.
 */
package com.zalrilix.presidio.freight.ui.fieldcell;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class FieldCellViewWithAction extends URelativeLayout {

    private UImageView actionView;
    private UTextView titleView;
    private UTextView valueView;

    public FieldCellViewWithAction(Context context) {
        this(context, null);
    }

    public FieldCellViewWithAction(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldCellViewWithAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        actionView = (UImageView) findViewById(R.id.field_cell_action);
        titleView = (UTextView) findViewById(R.id.field_cell_title);
        valueView = (UTextView) findViewById(R.id.field_cell_value);
        // LinkMovementMethod lets link spans in the value text respond to taps and scrolling.
        // Without it, such links would show but could not be clicked.
        valueView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
