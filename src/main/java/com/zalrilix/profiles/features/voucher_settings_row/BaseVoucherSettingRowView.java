/*
 * Abstract package-private base for the voucher settings row views; it only passes the three
 * constructor arguments on to ULinearLayout.
 */
package com.zalrilix.profiles.features.voucher_settings_row;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;

abstract class BaseVoucherSettingRowView extends ULinearLayout {
    BaseVoucherSettingRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
