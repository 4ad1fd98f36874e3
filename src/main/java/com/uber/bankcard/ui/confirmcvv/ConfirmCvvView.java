/*
 * A screen for confirming a card's cvv. Once the layout is inflated, it binds its icons, texts,
 * input, help view, next button and toolbar to fields and gives the toolbar a back icon. It then
 * sets the collapsing toolbar's title from a string resource. The layout it expects is exposed as
 * layoutRes.
 */
package com.uber.bankcard.ui.confirmcvv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.text.BaseTextView;
import com.zalrilix.presidio.freight.R;
import strings.StringResolver;

public class ConfirmCvvView extends UCoordinatorLayout {

    /**
     * Public so the code that inflates this screen can use the same layout whose ids
     * onFinishInflate looks up.
     */
    public static final int layoutRes = R.layout.ub__payment_confirm_cvv;

    private BaseTextView cardName;
    private BaseTextView helpText;
    private BaseTextView instruction;
    private BaseImageView cardIcon;
    private BaseImageView helpImage;
    private BaseImageView tooltip;
    private UEditText input;
    private UButton nextButton;
    private UToolbar toolbar;
    private View help;

    public ConfirmCvvView(Context context) {
        this(context, null);
    }

    public ConfirmCvvView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmCvvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each lookup casts to a concrete view class, so a layout that uses another class for one of
     * these ids throws ClassCastException here. A missing id yields null, which makes toolbar or
     * collapsingToolbar throw NullPointerException when used below.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cardIcon = (BaseImageView) findViewById(R.id.ub__payment_confirm_cvv_card_icon);
        cardName = (BaseTextView) findViewById(R.id.ub__payment_confirm_cvv_card_name);
        helpImage = (BaseImageView) findViewById(R.id.ub__payment_confirm_cvv_help_image);
        helpText = (BaseTextView) findViewById(R.id.ub__payment_confirm_cvv_help_text);
        help = findViewById(R.id.ub__payment_confirm_cvv_help);
        input = (UEditText) findViewById(R.id.ub__payment_confirm_cvv_input);
        instruction = (BaseTextView) findViewById(R.id.ub__payment_confirm_cvv_instruction);
        nextButton = (UButton) findViewById(R.id.ub__payment_confirm_cvv_next_button);
        toolbar = (UToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);
        tooltip = (BaseImageView) findViewById(R.id.ub__payment_confirm_cvv_tooltip);
        UCollapsingToolbarLayout collapsingToolbar =
                (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The title goes on the collapsing toolbar, not on toolbar, which only receives the
        // navigation icon.
        collapsingToolbar.setTitleText(StringResolver
                .resolve(getContext(), R.string.payment_confirm_cvv_title));
    }
}
