/*
 * Builds the gift card entry screen. Once inflation finishes it binds the toolbar, the code field
 * and its input layout, a loading indicator, the save button, and the terms and disclaimer views.
 * A text listener keeps the save button enabled only while the code field is non-empty and clears
 * any shown error on each edit. The title is set with a typeface span loaded from assets.
 */
package com.zalrilix.presidio.payment.giftcard.operation.add;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import views.BoundsCalculator;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.AppConverter;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import com.zalrilix.presidio.freight.R;

class GiftCardAddView extends GiftCardAddViewBase {

    static final int layoutId = R.layout.ub_optional__payment_gift_card_add_v1;

    private BitLoadingIndicator loadingIndicator;
    private ClearableEditText giftCodeEditText;
    private PresidioTextInputLayout giftCodeLayout;
    private BaseMaterialButton saveButton;
    private UToolbar toolbar;

    /**
     * Unlike the other constructors, this one and the next call the superclass directly instead of
     * chaining through this class.
     */
    public GiftCardAddView(Context context) {
        super(context, null);
    }

    public GiftCardAddView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GiftCardAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Disclaimers and terms links
    private ULinearLayout moneyTcLayout;
    private BaseMaterialButton moneyTcLink;
    private BaseMaterialButton giftCardTcLink;
    private BaseTextView redemptionDisclaimerText;
    private BaseTextView identityExplanationText;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The toolbar must be bound before setTitle runs, because setTitle writes into it.
        this.toolbar =(UToolbar)BoundsCalculator.findView(this, R.id.toolbar);
        this.toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);
        this.setTitle(R.string.gift_card_title);

        this.giftCodeEditText = (ClearableEditText)BoundsCalculator.findView(this, R.id.ub_optional__gift_code);
        this.giftCodeLayout = (PresidioTextInputLayout)BoundsCalculator.findView(this, R.id.ub_optional__gift_code_layout);
        this.loadingIndicator = (BitLoadingIndicator)BoundsCalculator.findView(this, R.id.ub_optional__gift_add_loading_indicator);
        // Runs after each edit: it clears the error, then enables save only for non-empty text.
        // Typing "A" enables the button, and deleting it disables it again.
        this.giftCodeEditText.addTextChangedListener(new AppConverter() {
            @Override
            public void afterTextChanged(Editable editable) {
                GiftCardAddView.this.clearError();
                GiftCardAddView.this.saveButton.setEnabled(GiftCardAddView.this.giftCodeEditText.getText().length() > 0);
            }
        });

        this.saveButton = (BaseMaterialButton)BoundsCalculator.findView(this, R.id.ub_optional__gift_code_save);
        this.moneyTcLayout = (ULinearLayout)BoundsCalculator.findView(this, R.id.ub_optional__uber_money_tc_layout);
        this.moneyTcLink = (BaseMaterialButton)BoundsCalculator.findView(this, R.id.ub_optional__uber_money_tc_weblink);
        this.giftCardTcLink = (BaseMaterialButton)BoundsCalculator.findView(this, R.id.ub_optional__uber_gift_card_tc_weblink);
        this.redemptionDisclaimerText = (BaseTextView)BoundsCalculator.findView(this, R.id.ub_optional_redemption_disclaimer_text);

        this.identityExplanationText = (BaseTextView)BoundsCalculator.findView(this, R.id.ub_optional__identity_explanation_text);

        UiExtensionsKt.setNextFocus(this, giftCodeEditText);
    }

    /**
     * Hides the error and also empties its text, so the next error starts from a blank message.
     */
    public void clearError() {
        this.giftCodeLayout.setErrorShown(false);
        this.giftCodeLayout.setErrorText((CharSequence) null);
    }

    /**
     * Resolves the string resource, then applies a typeface span whose font path comes from
     * another string resource and is loaded from the app's assets.
     */
    private void setTitle(int titleRes) {
        this.toolbar.setTitleText(CalligraphyUtils.applyTypefaceSpan(strings.StringResolver.resolve(this.getContext(), titleRes), TypefaceUtils.load(this.getResources().getAssets(), this.getResources().getString(R.string.ub__font_book))));
    }
}
