package com.uber.loyalty_points_to_ubercash.redeem_points;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import bmw.ac_2;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UProgressBar;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.banner.BaseBanner;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.text.BaseTextView;

import pa.c_2;

import res.AppResources;

import text.spans.SpannableTextReplacer;

import typography.AppConverter;

/**
 * Every child view is bound in onFinishInflate, so these fields are null until the layout has
 * finished inflating.
 */
class LoyaltyPointsRedeemPointsView extends ULinearLayout {
    private final c_2<ac_2> actionRelay = c_2.a();
    private BaseMaterialButton confirmButton;
    private BaseTextView termsText;
    private URecyclerView conversionConfigList;
    private UToolbar toolbar;
    private UProgressBar loadingIndicator;
    private BaseBanner errorBanner;

    private UTextView pointsAvailableText;
    private UTextView titleText;

    private UImageView accountImage;

    public LoyaltyPointsRedeemPointsView(Context context) {
        this(context, null);
    }

    public LoyaltyPointsRedeemPointsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyPointsRedeemPointsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = findViewById(AppResources.IdRes.toolbar);
        toolbar.setNavigationIconResource(AppResources.DrawableResources.navigation_icon_back);
        toolbar.setTitleResource(AppResources.StringResources.loyalty_partner_redeem_title);
        confirmButton = findViewById(AppResources.IdRes.loyalty_points_confirm_button);
        loadingIndicator = findViewById(AppResources.IdRes.loyalty_points_redemption_loading);
        termsText = findViewById(AppResources.IdRes.loyalty_points_terms_and_conditions);
        conversionConfigList = findViewById(AppResources.IdRes.loyalty_points_point_conversion_config_list);
        errorBanner = findViewById(AppResources.IdRes.error_banner);

        accountImage = findViewById(AppResources.IdRes.loyalty_program_redemption_screen_account_image);
        titleText = findViewById(AppResources.IdRes.loyalty_program_redemption_screen_title);
        pointsAvailableText = findViewById(AppResources.IdRes.loyalty_program_redemption_screen_points_available);

        // Only the appended terms string carries the click span, because it sits between pushSpan
        // and popSpan.
        CharSequence partnerNameTermCondition  = new AppConverter().pushSpan(new ClickableSpan() {
            @Override
            public void onClick(View view ) {
                // Cancels deferred input events on the clicked view, so a click already queued for
                // it does not fire as well.
                view.cancelPendingInputEvents();
                actionRelay.accept(ac_2.a);
            }
        }).append(getContext().getString(AppResources.StringResources.loyalty_points_terms_and_conditions)).popSpan().build();

        // The relay subscription is bound to this view's scope through AutoDispose.
        actionRelay.hide().as(AutoDispose.autoDisposable(this)).subscribe();

        // The localized sentence contains a {term_condition} placeholder. The clickable terms text
        // is put there, and the span builder keeps its spans.
        String origin = getContext().getString(AppResources.StringResources.loyalty_redemption_terms_and_conditions);
        SpannableStringBuilder dropOffText = new SpannableStringBuilder(origin);

        SpannableTextReplacer.replaceFirst(dropOffText, "{term_condition}", partnerNameTermCondition);
        termsText.setText(dropOffText);
    }
}
