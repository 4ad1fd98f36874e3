/*
 * Dropdown field backed by a Spinner whose options come from the form field description. Gaining
 * focus opens the dropdown and hides the keyboard. A selection reports a change and, if the
 * spinner held focus, moves focus to the next field down. The value is the selected option's id,
 * setValue selects an option by id, and OptionAdapter renders each option by its label in both the
 * closed and dropdown views.
 */
package payment.vaultform;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultSelectFieldOption;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

import java.util.List;

import strings.StringResolver;
import platform.util.KeyboardUtils;
import com.zalrilix.presidio.freight.R;

public final class SelectFormField extends FormField2 {

    /**
     * Tracks focus so that selections made without focus do not move focus elsewhere.
     */
    private boolean focused;
    Spinner spinner;
    TextView labelView;
    TextView hintView;

    SelectFormField(VaultFormField field, VaultListener callback) {
        super(field, callback);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container) {
        View view =
                inflater.inflate(R.layout.ub__vault_form_field_select, container, false);
        spinner = view.findViewById(R.id.ub__form_field_select_spinner);
        labelView = view.findViewById(R.id.ub__form_field_select_label);
        hintView = view.findViewById(R.id.ub__form_field_select_hint_text);

        VaultFormField field = getField();
        // Focusable in touch mode so that tapping it, or moving focus to it, can open the dropdown
        // through onFocusChanged.
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                        notifyFieldChanged();
                        View next = spinner.focusSearch(View.FOCUS_DOWN);
                        if (focused && next != null) {
                            next.requestFocus();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        spinner.setOnFocusChangeListener(this::onFocusChanged);
        // Without options no adapter is set, so the spinner stays empty and getValue returns an
        // empty string.
        if (field.options() != null) {
            OptionAdapter adapter = new OptionAdapter(view.getContext(), field.options());
            spinner.setAdapter(adapter);
        }

        labelView.setText(field.label());
        // The hint is always shown, even when the description is null.
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(field.description());

        setView(view);
    }

    private void onFocusChanged(View view, boolean focused) {
        this.focused = focused;
        if (focused) {
            // Opens the dropdown as soon as focus arrives.
            spinner.performClick();
            KeyboardUtils.hideKeyboard(spinner.getContext(), spinner);
        } else {
            notifyFieldChanged();
        }
    }

    @Override
    public String getValue() {
        VaultSelectFieldOption option = (VaultSelectFieldOption) spinner.getSelectedItem();
        // No selection and a null id both yield an empty string.
        if (option == null) {
            return "";
        }
        return option.id() == null ? "" : option.id();
    }

    @Override
    public void setValue(String value) {
        // Selects the first option whose id equals the value; a null or unmatched value leaves the
        // selection unchanged.
        for (int i = 0; i < spinner.getCount(); i++) {
            VaultSelectFieldOption option = (VaultSelectFieldOption) spinner.getItemAtPosition(i);
            if (option.id() != null && option.id().equals(value)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public boolean isValid() {
        return getError() == null;
    }

    @Override
    public String getError() {
        // Applies only when isRequired is explicitly true; then an empty or missing id gives the
        // required message.
        if (TextUtils.isEmpty(getSelectedId()) && getField().isRequired() != null && getField().isRequired()) {
            return StringResolver.resolve(
                    spinner.getContext(),
                    R.string.ub__payment_vault_error_message_required);
        }
        return null;
    }

    private String getSelectedId() {
        if (spinner.getSelectedItem() == null) {
            return "";
        }

        VaultSelectFieldOption option = (VaultSelectFieldOption) spinner.getSelectedItem();
        return option.id() != null ? option.id() : "";
    }

    public static class OptionAdapter extends ArrayAdapter<VaultSelectFieldOption> {
        public OptionAdapter(Context context, List<VaultSelectFieldOption> options) {
            super(context, android.R.layout.simple_spinner_item, options);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent,
                    android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
        }

        /**
         * Reuses convertView when one is given, otherwise inflates the given layout, then shows
         * the option's label.
         */
        private View bindView(int position, View convertView, ViewGroup parent, int layout) {
            TextView view = (TextView) convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = (TextView) inflater.inflate(layout, parent, false);
            }
            VaultSelectFieldOption groupType = getItem(position);
            view.setText(groupType.label());
            return view;
        }
    }
}
