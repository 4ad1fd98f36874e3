/*
 * A phone number input with a country selector. After inflation it finds its child views and keeps
 * the field's accessibility description in step with the typed text. It reports numbers without
 * separators and throttled country taps to an optional listener. It also keeps the country block's
 * top margin level with the input frame, and any edit clears the shown error. The listener may be
 * set before or after inflation, because each callback reads it when it fires.
 */
package com.zalrilix.presidio.phonenumber.core;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

import com.zalrilix.ui.core.TextWatcherAdapter;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextInputLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.input.BaseEditText;

import java.util.concurrent.TimeUnit;

public class PhoneNumberView extends ULinearLayout {
    private UImageView countryPicker;
    private BaseEditText baseTextField;
    private UTextInputLayout textInputLayout;
    private ULinearLayout countryAndDropdown;
    private ULinearLayout countryContainer;
    private UTextView countryCode;

    private Listener listener;
    private AppCompatEditText textField;

    private boolean suppressed = false;

    public PhoneNumberView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public PhoneNumberView(Context context) {
        this(context, null);
    }

    public PhoneNumberView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor, setup stops here, so the preview runs without lookups, watchers or
        // subscriptions.
        if (isInEditMode()) {
            return;
        }
        this.countryAndDropdown =
                this.findViewById(res.AppResources.IdRes.mobile_country_and_dropdown);
        this.countryCode = this.findViewById(res.AppResources.IdRes.mobile_country_code);
        this.countryContainer = this.findViewById(res.AppResources.IdRes.mobile_country_container);
        this.countryPicker = this.findViewById(res.AppResources.IdRes.mobile_country_picker);
        this.baseTextField = this.findViewById(res.AppResources.IdRes.mobile_base_text_field);
        this.textInputLayout = this.findViewById(res.AppResources.IdRes.text_input_layout);
        // Read once and captured by the watcher, which restores it whenever the field becomes
        // empty.
        String enter_your_mobile_number = this.getResources().getString(
                res.AppResources.StringResources.helix_phone_enter_your_mobile_number);
        AppCompatEditText editText = this.baseTextField.getEditText();
        this.textField = editText;
        editText.setContentDescription(enter_your_mobile_number);
        this.textField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() != 0) {
                    // Spell the digits out one by one for accessibility
                    StringBuilder stringBuilder = new StringBuilder(editable.length() * 2);
                    // Example: "415" becomes "4 1 5 " with a trailing space. The capacity is twice
                    // the length because each character adds one space.
                    for (int i = 0; i < editable.length(); ++i) {
                        stringBuilder.append(editable.charAt(i));
                        stringBuilder.append(' ');
                    }
                    PhoneNumberView.this.textField.setContentDescription(stringBuilder.toString());
                } else {
                    // A null or empty field restores the spoken prompt.
                    PhoneNumberView.this.textField
                            .setContentDescription(enter_your_mobile_number);
                }
                // Example: "(415) 555-0100" is reported as "4155550100". The listener is skipped
                // when no listener is set or the editable is null.
                if (PhoneNumberView.this.listener != null && editable != null) {
                    PhoneNumberView.this.listener
                            .onNumberChanged(PhoneNumberUtils.stripSeparators(editable.toString()));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                super.onTextChanged(charSequence, i, i2, i3);
                // Each change clears both the layout's error text and the field's error highlight
                // before afterTextChanged runs.
                PhoneNumberView.this.textInputLayout.setErrorText((CharSequence) null);
                PhoneNumberView.this.baseTextField.setErrorHighlighted(false);
            }
        });
        // throttleFirst passes the first tap and drops any others for 500 ms, so a double tap
        // opens the country picker once.
        this.countryAndDropdown.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(unit -> PhoneNumberView.this.onCountryClicked(unit));
        this.attachLayoutListener();
    }

    private void onCountryClicked(Unit unit) throws Exception {
        if (this.listener != null) {
            this.listener.onCountryClick();
        }
    }

    private void attachLayoutListener() {
        // The listener is attached only when the layout's first child is a FrameLayout. Otherwise
        // the country margin is never adjusted.
        if (this.textInputLayout.getChildCount() > 0) {
            if (this.textInputLayout.getChildAt(0) instanceof FrameLayout) {
                this.textInputLayout.getChildAt(0)
                        .addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft,
                                oldTop, oldRight, oldBottom) -> PhoneNumberView.this
                                        .updateCountryTopMargin(view, left, top, right, bottom, oldLeft,
                                                oldTop, oldRight, oldBottom));
            }
        }
    }

    // Keeps the country container aligned with the top of the input field
    private void updateCountryTopMargin(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Example: if the frame moves from top 0 to 24 while the container is at 0, the margin
        // becomes 24 and a layout pass is requested. An unchanged top, or one that already
        // matches, skips the request, so the pass does not retrigger itself.
        if (top != oldTop && top != this.countryContainer.getTop()) {
            ((LinearLayout.LayoutParams) this.countryContainer.getLayoutParams()).topMargin = top;
            this.countryContainer.requestLayout();
        }
    }

    /**
     * Passing null stops callbacks, since each callback checks for null first.
     */
    void setListener(Listener listener) {
        this.listener = listener;
    }

    interface Listener {
        void onNumberChanged(String number);

        void onCountryClick();
    }
}
