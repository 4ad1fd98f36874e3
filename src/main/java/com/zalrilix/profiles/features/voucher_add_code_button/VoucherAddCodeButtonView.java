/*
 * Voucher section of a payment screen. It shows a heading and an "add code" list item with a
 * leading plus icon, and both get fixed view models once inflation finishes. A feature flag is
 * read when the view is constructed. The list item is only bound here; no click handling is
 * attached in this class.
 */
package com.zalrilix.profiles.features.voucher_add_code_button;

import android.content.Context;
import android.util.AttributeSet;

import bls.ExperimentClient;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.StyledIcon;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.list.ListItemContent;
import com.zalrilix.ui.core.list.ListText;
import com.zalrilix.ui.core.list.ListText2;
import com.zalrilix.ui.core.list.PlatformListHeadingView;
import com.zalrilix.ui.core.list.PlatformListHeadingViewModel;
import com.zalrilix.ui.core.list.PlatformListItemView;
import com.zalrilix.ui.core.list.PlatformListItemViewModel;
import com.zalrilix.ui.core.text.BaseTextView;

import dw.ViewCompat;

import com.zalrilix.presidio.freight.R;

class VoucherAddCodeButtonView extends ULinearLayout {

    /**
     * A field initializer runs inside the constructor right after the superclass call, so
     * getContext() is already available. The flag is read once per instance under the
     * "rider_foundations_mobile" namespace with key "base_ui_payment_screen_voucher_heading", and
     * it does not change for the life of the view.
     */
    private final boolean voucherHeadingEnabled = ExperimentClient.AnalyticsFeatureProvider
            .get(getContext())
            .featureFlags()
            .isEnabled("rider_foundations_mobile",
                    "base_ui_payment_screen_voucher_heading");
    private BaseTextView label;
    private PlatformListHeadingView headingView;
    private UTextView addCodeText;
    private PlatformListItemView listItem;

    public VoucherAddCodeButtonView(Context context) {
        this(context, null);
    }

    public VoucherAddCodeButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherAddCodeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        label = findViewById(R.id.ub__vouchers_label);
        headingView = findViewById(R.id.ub__vouchers_label_heading_view);
        addCodeText = findViewById(R.id.ub__vouchers_add_code);
        listItem = findViewById(R.id.ub__vouchers_add_code_list_item);

        ViewCompat.d(label, true);

        // The heading text comes from the voucher_section_title string resource. The other slots
        // of the heading model are left null and false.
        headingView.bindHeadingViewModel(new PlatformListHeadingViewModel(
                ListText.fromRes(
                        R.string.voucher_section_title,
                        true
                ),
                null,
                null,
                false));
        // The item shows a PLUS_SMALL icon wrapped as a platform illustration in its leading slot,
        // and its title comes from voucher_add_code_primary_button. The model is built once and
        // bound a single time.
        listItem.bindViewModel(PlatformListItemViewModel.builder()
                .leadingContent(ListItemContent.ofPlatformIllustration(
                        PlatformIllustration.createIcon(
                                StyledIcon.builder()
                                        .icon(PlatformIcon.PLUS_SMALL)
                                        .build()
                        )))
                .title(ListText2.ofRes(R.string.voucher_add_code_primary_button))
                .build());
    }
}
