/*
 * Carrier card on the account screen with the carrier's name and up to two titled fields, left and
 * right, each filled by its own setter.
 */
package com.zalrilix.freight_account.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import unnamed.LocalizedStrings;
import com.zalrilix.presidio.freight.R;

public class CarrierInfoView extends UConstraintLayout {
    FieldView leftField;
    FieldView rightField;
    UTextView carrierName;

    public CarrierInfoView(Context context) {
        this(context, null);
    }

    public CarrierInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarrierInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        leftField = (FieldView) findViewById(R.id.left_field_view);
        rightField = (FieldView) findViewById(R.id.right_field_view);
        carrierName = (UTextView) findViewById(R.id.carrier_name);
    }

    public void setCarrierName(String carrierName) {
        // The parameter shadows the field, so this.carrierName is needed to reach the text view.
        this.carrierName.setText(carrierName);
    }

    public void setLeftField(int titleRes, String text) {
        // The title comes from a string resource via LocalizedStrings.format. The field is made
        // visible on every call, so whatever visibility it had before, it shows after this.
        leftField.setField(LocalizedStrings.format(getContext(), null, titleRes), text);
        leftField.setVisibility(View.VISIBLE);
    }

    public void setRightField(int titleRes, String text) {
        rightField.setField(LocalizedStrings.format(getContext(), null, titleRes), text);
        rightField.setVisibility(View.VISIBLE);
    }
}
