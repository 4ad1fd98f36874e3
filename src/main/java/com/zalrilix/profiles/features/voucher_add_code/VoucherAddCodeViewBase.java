package com.zalrilix.profiles.features.voucher_add_code;

import android.content.Context;
import android.util.AttributeSet;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

/**
 * Shared status bar behavior for both voucher code screens. The background comes from
 * backgroundPrimary, and the content color depends on the dark theme.
 */
abstract class VoucherAddCodeViewBase extends ULinearLayout implements StatusBarAware {

    public VoucherAddCodeViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int statusBarColor() {
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        return UiExtensionsKt.isDarkTheme(getContext())
                ? StatusBarColor.WHITE : StatusBarColor.BLACK;
    }
}
