/*
 * Single-use question screen shown after a bank card is added. After inflation it titles the
 * toolbar from a string resource and binds the yes and no radio buttons, the continue button and
 * the description text.
 */
package com.zalrilix.presidio.payment.bankcard.addon.postadd.singleuse;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ActionButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.URadioButton;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

class SingleUsePostAddPaymentView extends UConstraintLayout {

    private URadioButton yesButton;
    private URadioButton noButton;
    private ActionButton continueButton;
    private UTextView descriptionText;
    private UToolbar toolbar;

    public SingleUsePostAddPaymentView(Context context) {
        // Constructors chain down to the three-argument form, and none of them touches child
        // views.
        this(context, null);
    }

    public SingleUsePostAddPaymentView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public SingleUsePostAddPaymentView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Children can be found only once inflation is done, so all of the binding happens here.
        super.onFinishInflate();

        toolbar = (UToolbar) findViewById(R.id.toolbar);
        // The title is applied as soon as the toolbar is found, so the screen never shows
        // untitled.
        toolbar.setTitleResource(R.string.payment_bankcard_post_add_single_use_title);
        
        yesButton = (URadioButton) findViewById(R.id.radio_button_yes);
        noButton = (URadioButton) findViewById(R.id.radio_button_no);
        continueButton = (ActionButton) findViewById(R.id.continue_button);
        descriptionText = (UTextView) findViewById(R.id.description_textview);
    }
}
