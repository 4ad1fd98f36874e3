/*
 * Shows a contact's name and phone number in a field view next to a phone icon, and exposes taps
 * on the whole view as a stream.
 */
package com.zalrilix.freight_ui.facility_contact;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;
public class FacilityContactView extends UConstraintLayout {
    FieldView titleAndPhoneField;
    UImageView phoneIcon;

    public FacilityContactView(Context context) {
        this(context, null);
    }

    public FacilityContactView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookup has to wait for inflation to finish, so setTitleAndPhone only works on an
        // instance inflated from the layout.
        showChecked();
    }

    private void showChecked() {
        titleAndPhoneField = findViewById(R.id.title_and_phone_number_field_view);
        phoneIcon = findViewById(R.id.facility_contact_phone_icon);
    }

    public void setTitleAndPhone(String contactName, String phone) {
        titleAndPhoneField.setTitleAndSubTitle(contactName, phone);
    }

    public Observable<Unit> showUnchecked() {
        // Passes on the stream from the view's clicks(), which FacilityContactBinder subscribes to
        // on each bind.
        return clicks();
    }
}
