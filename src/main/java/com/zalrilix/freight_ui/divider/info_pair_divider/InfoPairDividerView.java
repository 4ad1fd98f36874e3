/*
 * A constraint layout holding the info and label texts and a divider line, with package-level
 * setters that the grid item fills during bind.
 */
package com.zalrilix.freight_ui.divider.info_pair_divider;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class InfoPairDividerView extends UConstraintLayout {

    UTextView infoText;
    UTextView label;
    UPlainView divider;

    public InfoPairDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InfoPairDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoPairDividerView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views are looked up only after inflation finishes, so the setters below work only
        // on a view inflated from its layout.
        infoText = findViewById(R.id.info_pair_info);
        label = findViewById(R.id.info_pair_label);
        divider = findViewById(R.id.divider);
    }

    void setInfo(String info) { infoText.setText(info); }
    void setLabel(String labelText) { label.setText(labelText); }
    /**
     * false uses GONE, so the divider also gives up its space in the layout.
     */
    void setDividerVisible(boolean visibility) { divider.setVisibility(visibility ? VISIBLE : GONE); }
}
