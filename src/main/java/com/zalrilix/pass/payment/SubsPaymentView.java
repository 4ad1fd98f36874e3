/*
 * Custom frame layout for the pass payment-switch dialog. It declares no content of its own and
 * expects its children to come from an inflated layout. Once inflation finishes, it looks up each
 * child by id into a field, makes both body texts respond to link taps, and tints the update
 * button from the theme. Every field stays null until onFinishInflate has run.
 */
package com.zalrilix.pass.payment;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.ThemeUtils;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.image.BaseImageView;
import com.zalrilix.ui.core.switchview.BaseSwitchView;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

/**
 * Each field holds one child found by id in onFinishInflate; a missing id leaves that field null.
 */
public class SubsPaymentView extends UFrameLayout {
    private BitLoadingIndicator loadingIndicator;
    private Space buttonSpace;
    private UScrollView contentContainer;
    private BaseTextView dialogBody;
    private BaseTextView dialogLowerBody;
    private BaseTextView dialogPrice;
    private UTextView paymentName;
    private UTextView paymentSubtitle;
    private UChip switchChip;
    private BaseTextView dialogTitle;
    private UPlainView divider;
    private View paymentSwitch;
    private UImageView paymentIcon;
    private BaseMaterialButton cancelButton;
    private BaseMaterialButton updateButton;
    private BaseTextView startPoint;
    private BaseTextView endPoint;
    private ViewGroup routeContainer;
    private ViewGroup autoRenewLayout;
    private BaseImageView autoRenewIcon;
    private BaseTextView autoRenewTitle;
    private BaseTextView autoRenewSubtitle;
    private BaseSwitchView renewSwitch;

    public SubsPaymentView(Context context) {
        this(context, null);
    }

    public SubsPaymentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Style attribute 0 means no default style attribute is applied; the one- and two-argument
     * constructors chain into this one.
     */
    public SubsPaymentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        // The parent must finish inflation first so that the children exist before findViewById
        // looks for them.
        super.onFinishInflate();
        // Tags this view with a fixed analytics id through the base layout.
        setAnalyticsId("e606e7cb-0cab");
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here.
        this.loadingIndicator = (BitLoadingIndicator) findViewById(R.id.loading_indicator);
        this.dialogTitle = (BaseTextView) findViewById(R.id.pass_payment_switch_dialog_title);
        this.dialogPrice = (BaseTextView) findViewById(R.id.pass_payment_switch_dialog_price);
        this.dialogBody = (BaseTextView) findViewById(R.id.pass_payment_switch_dialog_body);
        this.divider = (UPlainView) findViewById(R.id.ub__payment_dialog_divider);
        this.dialogLowerBody = (BaseTextView) findViewById(R.id.pass_payment_switch_dialog_lower_body);
        // LinkMovementMethod lets links inside the body texts respond to taps; without it, any
        // spans would show but not react.
        this.dialogBody.setMovementMethod(LinkMovementMethod.getInstance());
        this.dialogLowerBody.setMovementMethod(LinkMovementMethod.getInstance());
        // Kept as a plain View, so any kind of view can sit under this id.
        this.paymentSwitch = findViewById(R.id.pass_payment_switch);
        this.paymentIcon = (UImageView) findViewById(R.id.pass_payment_icon);
        this.paymentName = (UTextView) findViewById(R.id.pass_payment_name);
        this.paymentSubtitle = (UTextView) findViewById(R.id.ub__pass_payment_subtitle);
        this.switchChip = (UChip) findViewById(R.id.pass_payment_switch_text);
        this.cancelButton = (BaseMaterialButton) findViewById(R.id.pass_payment_switch_dialog_cancel);
        this.updateButton = (BaseMaterialButton) findViewById(R.id.pass_payment_switch_dialog_update);
        this.buttonSpace = (Space) findViewById(R.id.confirmation_modal_button_space);
        this.contentContainer = (UScrollView) findViewById(R.id.ub__content_container);
        this.startPoint = (BaseTextView) findViewById(R.id.pass_payment_start_point);
        this.endPoint = (BaseTextView) findViewById(R.id.pass_payment_end_point);
        this.routeContainer = (ViewGroup) findViewById(R.id.pass_payment_pass_route_container);
        this.autoRenewLayout = (ViewGroup) findViewById(R.id.pass_purchase_auto_renew_layout);
        this.autoRenewTitle = (BaseTextView) findViewById(R.id.pass_purchase_auto_renew_title);
        this.autoRenewSubtitle = (BaseTextView) findViewById(R.id.pass_purchase_auto_renew_subtitle);
        this.autoRenewIcon = (BaseImageView) findViewById(R.id.pass_purchase_auto_renew_icon);
        this.renewSwitch = (BaseSwitchView) findViewById(R.id.pass_purchase_renew_switch);
        // The button tint comes from the theme attribute membershipButtonBackground, so it follows
        // whichever theme the context carries and not a fixed color.
        this.updateButton.setBackgroundTintList(ThemeUtils.resolveAttribute(getContext(), R.attr.membershipButtonBackground).getColorStateList());
    }
}
