/*
 * Maps indicator status values to text colors resolved from theme attributes of the given context,
 * so the colors follow the current theme. IndicatorView calls these methods when it shows a
 * bidding indicator or a text indicator as plain text.
 */
package com.zalrilix.freight_ui.job_details;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.TextIndicatorStatus;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public final class IndicatorColors {

    /**
     * Given a bidding indicator state and the context, returns the respective color of the indicator text
     *
     * @param status indicator status state
     * @return indicator text color
     */
    @ColorInt
    public static int biddingStatusColor(Context context, BiddingIndicatorStatus status) {
        // PLACED resolves to textSecondary and REJECTED to negative. AVAILABLE, COUNTERED,
        // COUNTERED_AT_BID_PRICE and BID_WON all resolve to positive. Any other status falls back
        // to textPrimary.
        switch (status) {
            case PLACED:
                return UiExtensionsKt.resolveAttr(context, R.attr.textSecondary).getColor();
            case AVAILABLE:
                return UiExtensionsKt.resolveAttr(context, R.attr.positive).getColor();
            case REJECTED:
                return UiExtensionsKt.resolveAttr(context, R.attr.negative).getColor();
            case COUNTERED:
                return UiExtensionsKt.resolveAttr(context, R.attr.positive).getColor();
            case COUNTERED_AT_BID_PRICE:
                return UiExtensionsKt.resolveAttr(context, R.attr.positive).getColor();
            case BID_WON:
                return UiExtensionsKt.resolveAttr(context, R.attr.positive).getColor();
            default:
                return UiExtensionsKt.resolveAttr(context, R.attr.textPrimary).getColor();
        }
    }

    @ColorInt
    public static int textStatusColor(Context context, TextIndicatorStatus status) {
        // Every status, DEFAULT included, resolves to textSecondary.
        switch (status) {
            case DEFAULT:
                return UiExtensionsKt.resolveAttr(context, R.attr.textSecondary).getColor();
            default:
                return UiExtensionsKt.resolveAttr(context, R.attr.textSecondary).getColor();
        }
    }
}
