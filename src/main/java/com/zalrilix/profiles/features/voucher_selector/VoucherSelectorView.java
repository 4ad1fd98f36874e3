/*
 * Package-private voucher selector panel. After inflation it finds a see-details button and a
 * recycler view, and gives the list a vertical, non-reversed linear layout manager.
 */
package com.zalrilix.profiles.features.voucher_selector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

class VoucherSelectorView extends ULinearLayout {
    private BaseMaterialButton seeDetailsButton;
    private URecyclerView recyclerView;

    public VoucherSelectorView(Context context) {
        this(context, null);
    }

    public VoucherSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        seeDetailsButton = findViewById(R.id.ub__voucher_see_details_button);
        recyclerView = findViewById(R.id.ub__voucher_selector_recycler_view);
        // A RecyclerView lays out nothing without a layout manager, so this must be set before
        // items can show. The false argument keeps items running top to bottom rather than
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }
}
