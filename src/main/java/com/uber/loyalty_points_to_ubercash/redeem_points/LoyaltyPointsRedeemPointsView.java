/*
 * Screen for redeeming loyalty points that, after inflation, binds its toolbar, confirm button,
 * progress bar, error banner, recycler view and header views. It then builds a terms sentence
 * whose link text carries a clickable span. Tapping the link pushes Unit into actionRelay, and
 * AutoDispose ties that relay's subscription to this view's lifecycle.
 */
package com.uber.loyalty_points_to_ubercash.redeem_points;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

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

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import text.spans.SpannableTextReplacer;

import typography.AppConverter;

class LoyaltyPointsRedeemPointsView extends ULinearLayout {
    /**
     * Emits one Unit per tap on the terms link; a PublishRelay never terminates and delivers only
     * to subscribers present at emission.
     */
    private final PublishRelay<Unit> actionRelay = PublishRelay.create();
    private BaseMaterialButton confirmButton;
    private BaseTextView termsText;
    private URecyclerView conversionConfigList;
    private UToolbar toolbar;
    private UProgressBar loadingIndicator;
    private BaseBanner errorBanner;

    private UTextView pointsAvailableText;
    private UTextView titleText;

    private UImageView accountImage;

    /**
     * The constructors chain down with null attributes and a zero default style, so each one
     * reaches the three-argument super call.
     */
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
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);
        toolbar.setTitleResource(R.string.loyalty_partner_redeem_title);
        confirmButton = findViewById(R.id.loyalty_points_confirm_button);
        loadingIndicator = findViewById(R.id.loyalty_points_redemption_loading);
        termsText = findViewById(R.id.loyalty_points_terms_and_conditions);
        conversionConfigList = findViewById(R.id.loyalty_points_point_conversion_config_list);
        errorBanner = findViewById(R.id.error_banner);

        accountImage = findViewById(R.id.loyalty_program_redemption_screen_account_image);
        titleText = findViewById(R.id.loyalty_program_redemption_screen_title);
        pointsAvailableText = findViewById(R.id.loyalty_program_redemption_screen_points_available);

        // The span is pushed before the terms string is appended and popped after it, so only that
        // text is clickable; cancelPendingInputEvents drops input still queued for the tapped view
        // before the relay emits.
        CharSequence partnerNameTermCondition  = new AppConverter().pushSpan(new ClickableSpan() {
            @Override
            public void onClick(View view ) {
                view.cancelPendingInputEvents();
                actionRelay.accept(Unit.INSTANCE);
            }
        }).append(getContext().getString(R.string.loyalty_points_terms_and_conditions)).popSpan().build();

        actionRelay.hide().as(AutoDispose.autoDisposable(this)).subscribe();

        // The resource string is copied into a SpannableStringBuilder so its first
        // {term_condition} placeholder can be replaced in place by the span-carrying link text
        // before termsText shows it.
        String origin = getContext().getString(R.string.loyalty_redemption_terms_and_conditions);
        SpannableStringBuilder dropOffText = new SpannableStringBuilder(origin);

        SpannableTextReplacer.replaceFirst(dropOffText, "{term_condition}", partnerNameTermCondition);
        termsText.setText(dropOffText);
    }
}
