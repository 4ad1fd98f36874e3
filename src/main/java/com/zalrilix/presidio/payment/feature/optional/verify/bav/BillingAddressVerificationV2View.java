/*
 * Billing address form whose save button tracks whether four fields hold usable text. After
 * inflation it takes a text-change stream from each of the address line, city, state and zip
 * inputs and combines them. On every emission it enables save only if each current value holds at
 * least one letter or digit. The toolbar gets a close icon, and the header text view is only
 * looked up.
 */
package com.zalrilix.presidio.payment.feature.optional.verify.bav;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.presidio.payment.base.ui.bankcard.form.FormEditText;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bindings.KeyValueCache;

import com.zalrilix.presidio.freight.R;

public class BillingAddressVerificationV2View extends UConstraintLayout {

    static final int layoutId = R.layout.ub__risk_billing_address_verification;
    /**
     * Because matches() must consume the whole input, the surrounding .* make this true when any
     * one character is an ASCII letter, a digit or in U+00C0 to U+00FF. Since . excludes line
     * terminators, input containing a newline does not match.
     */
    private static final Pattern alphanumericPattern = Pattern.compile(".*[a-zA-Z\u00C0-\u00FF0-9].*");
    private BaseMaterialButton saveButton;
    private UToolbar toolbar;

    private FormEditText addressLine1Field;
    private FormEditText cityField;
    private FormEditText stateField;
    private FormEditText zipField;
    private UTextView headerIdText;

    public BillingAddressVerificationV2View(Context context) {
        this(context, null);
    }

    public BillingAddressVerificationV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillingAddressVerificationV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = (UToolbar) findViewById(R.id.risk_bav_white_toolbar);
        headerIdText = (UTextView) findViewById(R.id.risk_bav_header_id);

        addressLine1Field = (FormEditText) findViewById(R.id.risk_bav_address_line1);
        Observable<CharSequence> addressLine1Text = KeyValueCache.textChanges(addressLine1Field.editText());

        cityField = (FormEditText) findViewById(R.id.risk_bav_city);
        Observable<CharSequence> cityText = KeyValueCache.textChanges(cityField.editText());

        stateField = (FormEditText) findViewById(R.id.risk_bav_state);
        Observable<CharSequence> stateText = KeyValueCache.textChanges(stateField.editText());

        zipField = (FormEditText) findViewById(R.id.risk_bav_zip);
        Observable<CharSequence> zipText = KeyValueCache.textChanges(zipField.editText());

        // The combination below yields nothing until each of the four text streams has emitted at
        // least once. Until then the button keeps whatever enabled state the layout gives it.
        saveButton = (BaseMaterialButton) findViewById(R.id.ub__risk_bav_save_button);

        // The save button is enabled only while every field contains an alphanumeric character
        Observable.combineLatest(addressLine1Text, cityText, stateText, zipText,
                (addressLine1, city, state, zip) -> areAllFieldsValid(addressLine1, city, state, zip))
                .subscribe(this::setSaveEnabled);

        toolbar.setNavigationIconResource(R.drawable.ic_close);
    }

    /**
     * Short-circuits at the first field that fails, so later fields are not tested.
     */
    private static Boolean areAllFieldsValid(CharSequence addressLine1, CharSequence city, CharSequence state, CharSequence zip) throws Exception {
        return (isAlphanumeric(addressLine1) &&
                isAlphanumeric(city) &&
                isAlphanumeric(state) &&
                isAlphanumeric(zip)
        );
    }

    /**
     * Public, but the next text change in any field recomputes the state and replaces a value set
     * from outside.
     */
    public void setSaveEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    /**
     * @param cs CharSequence
     * @return true if CharSequence has alphanumeric characters
     */
    private static boolean isAlphanumeric(CharSequence cs) {
        // For example, "12 Main" and "é" match, while "", "  " and "--" do not.
        final Matcher matcher = alphanumericPattern.matcher(cs);
        return matcher.matches();
    }
}
