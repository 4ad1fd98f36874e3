/*
 * Shows a vault form field as a checkbox labeled from the field, and reports each check change, as
 * well as the Enter key or Done editor actions, to the form listener. Its value is the string
 * "true" or "false", and it is always valid. inflateView must run before getValue, setValue or
 * error display, since they all use the checkBox it creates.
 */
package payment.vaultform;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

import com.zalrilix.presidio.freight.R;

/**
 * Form field for checkboxes.
 */
public final class VaultCheckboxField extends FormField2 {

    CheckBox checkBox;

    VaultCheckboxField(VaultFormField field, VaultListener listener) {
        super(field, listener);
    }

    @Override
    protected void inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        final View view = layoutInflater.inflate(
                R.layout.ub__vault_form_field_checkbox, container, false);
        checkBox = view.findViewById(R.id.ub__form_field_checkbox);
        checkBox.setText(getField().label());
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked)
                -> onCheckedChanged(compoundButton, isChecked));

        checkBox.setOnEditorActionListener((textView, actionId, keyEvent)
                -> onEditorAction(textView, actionId, keyEvent));
        setView(view);
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        notifyFieldChanged();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Enter key events and the Done action are consumed here by returning true; any other
        // action returns false and is left to default handling.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            // Submits on key release or on an action without a key event; the key press is consumed without submitting.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                notifySubmitRequested();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getValue() {
        return checkBox.isChecked() ? "true" : "false";
    }

    @Override
    public void setValue(String value) {
        // A null value unchecks the box; Boolean.valueOf accepts only "true" in any case, so
        // "TRUE" checks the box while "1" or "yes" leave it unchecked.
        boolean checked = (value == null) ? false : Boolean.valueOf(value.toString());
        checkBox.setChecked(checked);
    }

    @Override
    public void onErrorVisibilityChanged(boolean show) {
        // The error is shown only through the checkbox's error indicator, and the dirty flag
        // follows show.
        if (show) {
            checkBox.setError(getErrorMessage());
        } else {
            checkBox.setError(null);
        }
        setDirty(show);
    }
}
