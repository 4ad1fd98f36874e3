/*
 * Confirmation dialog view for changing a combo card's function. Once inflation finishes, it binds
 * the loading indicator, title, message, switch button and cancel button by their ids. It then
 * wraps itself in a ViewController that starts inactive.
 */
package com.zalrilix.presidio.payment.bankcard.addon.manage.combocard;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.ActionButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.ViewController;

import com.zalrilix.presidio.freight.R;

public class ComboCardManageConfirmView extends UFrameLayout {

    private BitLoadingIndicator loadingIndicator;
    private ActionButton switchButton;
    private ActionButton cancelButton;
    private ViewController controller;
    
    private UTextView titleText;
    private UTextView messageText;
    
    /**
     * Exposes the layout resource that holds this view, so other code in the package can inflate
     * it.
     */
    static final int LAYOUT_ID = R.layout.ub__combocard_manage_change_function_confirm;

    /**
     * None of the constructors does any setup of its own, so every field stays null until
     * onFinishInflate runs.
     */
    public ComboCardManageConfirmView(Context context) {
        super(context);
    }

    public ComboCardManageConfirmView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public ComboCardManageConfirmView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Child views exist only after inflation has finished, so the lookups must happen here and
        // not in a constructor. A missing id leaves a field null, and a child of another type
        // throws ClassCastException.
        super.onFinishInflate();
                
        loadingIndicator = (BitLoadingIndicator) findViewById(R.id.combocard_function_change_loading);
        titleText = (UTextView) findViewById(R.id.combocard_function_change_title);
        messageText = (UTextView) findViewById(R.id.combocard_function_change_message);
        switchButton = (ActionButton) findViewById(R.id.combocard_function_change_switch);
        cancelButton = (ActionButton) findViewById(R.id.combocard_function_change_cancel);
        
        controller = new ViewController(this);
        // The controller is created and set inactive only after the children are bound.
        controller.setActive(false);
    }

}
