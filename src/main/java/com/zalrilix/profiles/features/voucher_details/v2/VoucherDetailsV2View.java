/*
 * Coordinator-layout screen root for voucher details: once its XML children are inflated, it finds
 * the toolbar and the linear layout that holds the detail rows, and gives the toolbar a back icon
 * with an accessibility description. The one- and two-argument constructors chain to the
 * three-argument one.
 */
package com.zalrilix.profiles.features.voucher_details.v2;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

public class VoucherDetailsV2View extends UCoordinatorLayout {

    private UToolbar toolbar;

    private ULinearLayout itemsLayout;

    public VoucherDetailsV2View(Context context) {
        this(context, null);
    }

    public VoucherDetailsV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherDetailsV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Lookups wait for onFinishInflate because the child views are not attached during
        // construction, so findViewById would find nothing earlier.
        itemsLayout = findViewById(R.id.ub__voucher_details_items);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationContentDescription(R.string.back_button_description);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
    }
}
