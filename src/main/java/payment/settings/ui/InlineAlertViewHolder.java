/*
 * Shows an inline alert row in the payment settings list by inflating a layout and binding the
 * model's alert view model into its alert view.
 */
package payment.settings.ui;

import android.view.ViewGroup;

import com.zalrilix.presidio.payment.ui.alert.InlineAlertView;

import payment.settings.model.InlineAlertModel;
import payment.settings.model.PaymentSettingsModel;

import com.zalrilix.presidio.freight.R;

public class InlineAlertViewHolder extends PaymentSettingsViewHolder {

    private final InlineAlertView inlineAlertView;

    public InlineAlertViewHolder(ViewGroup parent) {
        super(R.layout.payment_settings_inline_alert, parent);
        // Looked up once at construction and reused on every bind; the layout must contain this id
        // as an InlineAlertView.
        this.inlineAlertView = (InlineAlertView) a.findViewById(R.id.ub__payment_inline_alert_view_container);
    }

    @Override
    public void bind(PaymentSettingsModel model) {
        // Throws ClassCastException if the adapter passes any model other than InlineAlertModel.
        InlineAlertModel inlineAlertModel = (InlineAlertModel) model;
        inlineAlertView.bind(inlineAlertModel.viewModel());
    }
}
