/*
 * Header block for the arrears details list that sets itself up in code. Every constructor runs
 * initViews right after super. initViews inflates the header layout into this view, stacks it
 * vertically, adds bottom padding and keeps the title, description, details and help text views.
 * Because setup happens in the constructor, the view is ready even when created directly with new,
 * as the details screen does.
 */
package com.zalrilix.presidio.payment.feature.optional.spender_arrears.details.header;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class SpenderArrearsDetailsHeaderView extends ULinearLayout {

    private UTextView titleText;
    private UTextView descriptionText;
    private UTextView detailsText;
    private UTextView helpText;

    public SpenderArrearsDetailsHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public SpenderArrearsDetailsHeaderView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SpenderArrearsDetailsHeaderView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ub__payment_spender_arrears_details_header_view, this);
        setOrientation(VERTICAL);
        int hPadding = this.getResources()
                .getDimensionPixelSize(R.dimen.ui__spacing_unit_3x);
        // Only the bottom edge gets the 3x spacing dimension. The other three sides are set to
        // zero, which replaces any padding that came from attributes.
        this.setPadding(0, 0, 0, hPadding);
        this.titleText = findViewById(R.id.ub__spender_arrears_details_header_title);
        this.descriptionText = findViewById(R.id.ub__spender_arrears_details_header_description);
        this.detailsText = findViewById(R.id.ub__spender_arrears_details_header_details);
        this.helpText = findViewById(R.id.ub__spender_arrears_details_header_help);
    }
}
