/*
 * A form field that adds no view of its own and asks for confirmation through a modal dialog each
 * time an error message is set. inflateView keeps the container only for its resources and
 * context, so no dialog appears before inflation. Confirming sets the value to "true", asks the
 * form to submit and reports a confirm action; closing reports a close action and leaves the value
 * unchanged.
 */
package payment.vaultform;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import com.zalrilix.presidio.payment.base.vaultform.VaultListener;
import com.zalrilix.ui.core.ConfirmationModal2;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;

import java.util.Map;

import com.zalrilix.presidio.freight.R;

/**
 * Form field that asks for confirmation in a dialog.
 */
public class VaultConfirmField extends FormField2 {

    private ViewGroup container;
    private String value;

    VaultConfirmField(VaultFormField field, VaultListener listener) {
        super(field, listener);
        // Starts empty; setValue also maps null to empty, so getValue never returns null.
        value = "";
    }

    @Override
    protected void inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        this.container = container;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getValue() { return value; }

    @Override
    public void setValue(String value) { this.value = value == null ? "" : value; }

    @Override
    public void setErrorMessage(String errorMessage) {
        // Each call that finds a container creates a new dialog, subscribes to its button clicks
        // and shows it.
        super.setErrorMessage(errorMessage);

        final ConfirmationModal2 dialog = createDialog(errorMessage);
        if (dialog != null) {
            dialog.getPrimaryClicks()
                    .subscribe(unit -> onConfirm(unit));
            dialog.getSecondaryClicks().subscribe(unit -> onClose(unit));
            dialog.show();
        }
    }

    private void onConfirm(Unit unit) throws Exception {
        // The value is set before the submit request so that the submission reads "true"; the
        // action notification comes after.
        setValue("true");
        notifySubmitRequested();
        notifyValueChanged(ConfirmFieldAction.VAULT_CONFIRM_FIELD_CONFIRM.toString());
    }

    private void onClose(Unit unit) throws Exception {
        notifyValueChanged(ConfirmFieldAction.VAULT_CONFIRM_FIELD_CLOSE.toString());
    }

    /**
     * Returns null until inflateView has stored a container. Each text falls back to a string
     * resource: the title when the field label is null, the message when errorMessage is null, and
     * each button text when labels is null or lacks the "confirm" or "cancel" key.
     */
    ConfirmationModal2 createDialog(String errorMessage) {
        if (container != null) {
            final String title = getField().label() == null
                    ? container.getResources().getString(R.string.ub__payment_vault_confirmation_dialog_title) : getField().label();
            final String message = errorMessage == null
                    ? container.getResources().getString(R.string.ub__payment_vault_confirmation_dialog_description) : errorMessage;

            final Map<String, String> labels = getField().labels();
            final String confirm = (labels == null || !labels.containsKey("confirm"))
                    ? container.getResources().getString(R.string.ub__payment_vault_confirmation_dialog_continue)
                    : labels.get("confirm");
            final String cancel = (labels == null || !labels.containsKey("cancel"))
                    ? container.getResources().getString(R.string.ub__payment_vault_confirmation_dialog_cancel)
                    : labels.get("cancel");

            return ConfirmationModal2.builder(container.getContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setOrientation(ConfirmationModal2.ButtonOrientation.VERTICAL)
                    .setPrimaryButtonText(confirm)
                    .setSecondaryButtonText(cancel)
                    .setPersistent(false)
                    .build();
        }
        return null;
    }
}
