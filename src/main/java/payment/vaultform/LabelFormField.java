/*
 * Read-only field that shows the form field's label text and contributes no value.
 */
package payment.vaultform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public final class LabelFormField extends FormField2 {
    UTextView labelView;

    LabelFormField(VaultFormField field, VaultListener callback) {
        super(field, callback);
    }

    @Override

    protected void inflateView(LayoutInflater inflater, ViewGroup container) {
        View view =
                inflater.inflate(R.layout.ub__vault_form_field_label, container, false);
        labelView = view.findViewById(R.id.ub__form_field_label);
        // The text comes from the label, not from the field's value.
        labelView.setText(getField().label());
        setView(view);
    }

    @Override
    public String getValue() {
        // A label submits an empty value and ignores setValue, so it never fails validation.
        return "";
    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
