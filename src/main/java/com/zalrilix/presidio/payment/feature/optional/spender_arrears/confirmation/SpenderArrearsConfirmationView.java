/*
 * Layout-backed confirmation screen that, after inflation, finds its close icon, close button,
 * empty state view and two containers and keeps them in fields. It sets no listeners or content
 * itself. All three constructors funnel into the three-argument form with null attributes and a
 * zero default style.
 */
package com.zalrilix.presidio.payment.feature.optional.spender_arrears.confirmation;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.emptystate.EmptyStateView;

import com.zalrilix.presidio.freight.R;

class SpenderArrearsConfirmationView extends ULinearLayout {

    static final int layoutId = R.layout.ub__payment_spender_arrears_confirmation;

    private UFrameLayout container;
    private ULinearLayout deprecatedContainer;
    private BaseMaterialButton closeButton;
    private EmptyStateView emptyStateView;
    private UImageView closeIcon;

    public SpenderArrearsConfirmationView(Context context) {
        this(context, null);
    }

    public SpenderArrearsConfirmationView(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpenderArrearsConfirmationView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The lookups must follow super.onFinishInflate because the layout's children are attached
        // only when inflation completes. Each result is cast to its field's type, so a view of
        // another type under the same id throws ClassCastException here.
        super.onFinishInflate();
        closeIcon = findViewById(R.id.ub__payment_spender_arrears_confirmation_toolbar_close);
        closeButton = findViewById(R.id.ub__payment_spender_arrears_confirmation_button_close);
        emptyStateView = findViewById(R.id.ub__payment_spender_arrears_confirmation_view);
        container = findViewById(R.id.ub__payment_spender_arrears_confirmation_container);
        deprecatedContainer = findViewById(R.id.ub__payment_spender_arrears_deprecated_confirmation_container);
    }
}
