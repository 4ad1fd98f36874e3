/*
 * Carrier card view holding a name text and two FieldViews. After onFinishInflate caches the
 * children, CarrierInfoItem calls setCarrierName and the field setters. Each field setter resolves
 * a string resource into the title, puts the value in the subtitle and makes that field visible.
 */
package com.zalrilix.freight_ui.account_items;

import android.content.Context;
import android.util.AttributeSet;

import strings.StringResolver;

import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class CarrierInfoView extends UConstraintLayout {
    UTextView carrierName;
    FieldView leftField;
    FieldView rightField;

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

    public void setCarrierName(String name) {
        carrierName.setText(name);
    }

    /**
     * Fields are only ever made visible here, never hidden, so a field that a later bind skips
     * stays shown with its old contents. The empty argument array resolves the title resource with
     * no format arguments.
     */
    public void setLeftField(int field, String value) {
        leftField.setTitleAndSubTitle(StringResolver.getString(getContext(), null, field, new Object[0]), value);
        leftField.setVisibility(VISIBLE);
    }

    public void setRightField(int field, String value) {
        rightField.setTitleAndSubTitle(StringResolver.getString(getContext(), null, field, new Object[0]), value);
        rightField.setVisibility(VISIBLE);
    }
}
