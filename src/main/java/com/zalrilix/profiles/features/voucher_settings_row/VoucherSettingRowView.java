/*
 * Deprecated settings row that shows a voucher title with a ticket icon and a voucher count text.
 * After inflation it finds the count and row views and puts the icon at the start of the title.
 */
package com.zalrilix.profiles.features.voucher_settings_row;

import android.content.Context;
import android.util.AttributeSet;

import icons.IconSet;
import icons.IconSize;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

@Deprecated
class VoucherSettingRowView extends BaseVoucherSettingRowView {
    UTextView voucherCount;
    ULinearLayout settingRow;

    public VoucherSettingRowView(Context context) {
        this(context, null);
    }

    public VoucherSettingRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherSettingRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        voucherCount = findViewById(R.id.voucher_count);
        settingRow = findViewById(R.id.voucher_setting_row);
        UTextView voucherTitle = findViewById(R.id.voucher_title);
        // The relative variant puts the icon at the start edge, which is the left in left-to-right
        // locales and the right in right-to-left ones. The three zeros mean no top, end or bottom
        // drawable.
        voucherTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                IconSet.getIcon(IconSet.IconName.TICKET, IconSize.DEFAULT), 0, 0, 0);
    }
}
