/*
 * Combo card management screen that binds its switch text view once the layout is inflated.
 */
package com.zalrilix.presidio.payment.bankcard.addon.manage.combocard;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

class ComboCardManageView extends ULinearLayout {
	
	private UTextView switchView;
    
    public ComboCardManageView(Context context) {
        // Chains down to the three-argument constructor, with no attributes and a default style of
        // 0.
        this(context, null);
    }

    public ComboCardManageView(Context context, AttributeSet attributeset) {
    	this(context, attributeset, 0);
    }

    public ComboCardManageView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
                
        // Looked up here because child views exist only after inflation completes.
        switchView = (UTextView) findViewById(R.id.ub__payment_combocard_manage_switch);        
    }

}
