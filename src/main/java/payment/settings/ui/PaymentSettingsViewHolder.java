/*
 * Base holder for payment settings rows. Subclasses either inflate a layout resource or pass a
 * ready view, then override bind to fill that view from their own model type.
 */
package payment.settings.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.u_2;

import payment.settings.model.PaymentSettingsModel;

public abstract class PaymentSettingsViewHolder extends u_2 {

    PaymentSettingsViewHolder(int layoutRes, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the inflated view
        // is not added to it here.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    PaymentSettingsViewHolder(View view) {
        super(view);
    }

    /**
     * Does nothing by default; subclasses that show model data override it.
     */
    public void bind(PaymentSettingsModel model) {
    }
}
