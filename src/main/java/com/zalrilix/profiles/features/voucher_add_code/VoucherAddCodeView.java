/*
 * Screen for typing a voucher code. The confirm button is enabled only while the field holds text,
 * and the keyboard's Enter or action key triggers the same click as the button when the text is
 * non-empty. Status bar colors come from VoucherAddCodeViewBase. Lookups and listeners are set up
 * in onFinishInflate, so the text stream and editor actions only work after inflation.
 */
package com.zalrilix.profiles.features.voucher_add_code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.text.BaseTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

@Deprecated
class VoucherAddCodeView extends VoucherAddCodeViewBase {

    private UToolbar toolbar;
    private ClearableEditText editText;
    private BaseTextView disclosureText;
    private BaseMaterialButton button;
    private BaseTextView titleText;

    public VoucherAddCodeView(Context context) {
        this(context, null);
    }

    public VoucherAddCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherAddCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = findViewById(R.id.toolbar);
        editText = findViewById(R.id.ub__voucher_add_code_edit_text);
        disclosureText = findViewById(R.id.ub__voucher_add_code_disclosure);
        button = findViewById(R.id.ub__voucher_add_code_button);
        titleText = findViewById(R.id.ub__voucher_add_code_title);

        toolbar.setNavigationIcon(R.drawable.navigation_icon_back);

        // Each text change becomes an emptiness flag: typing "A" emits false and enables the
        // button, and clearing the field emits true and disables it. The flag is observed on the
        // main thread because it changes view state, and AutoDispose ties the subscription to this
        // view's lifecycle.
        RxTextView.textChanges(editText)
                .map((text) -> text.length() == 0)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::updateButtonState);

        // Routes editor actions through onEditorAction so that Enter shares the button's
        // behaviour.
        editText.setOnEditorActionListener(this::onEditorAction);
    }

    private void updateButtonState(boolean isTextEmpty) {
        button.setEnabled(!isTextEmpty);
    }

    /**
     * Intercept the "Enter" key when the cursor is in the edit text. If the text is not empty,
     * treat this the same way as if the user had clicked the confirm button.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter key may either have actionId = 0 or actionId = 5
        if (actionId == 5 || (actionId == 0 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only perform the action if the text is not empty
            if (editText.getText() != null && editText.getText().length() != 0) {
                // Reuses the button's own click handling, so a tap and the Enter key follow one
                // path.
                button.callOnClick();
                // Returning true consumes the key event so the text view does not handle it too.
                return true;
            }
        }

        // Returning false leaves the event to the text view's default handling.
        return false;
    }
}
