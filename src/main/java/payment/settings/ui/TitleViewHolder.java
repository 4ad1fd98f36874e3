/*
 * Shows a section title in the payment settings list by setting a TitleModel's text on a title
 * view inflated from a layout.
 */
package payment.settings.ui;

import android.view.ViewGroup;

import com.zalrilix.payment_settings.ui.view.PaymentSettingsTitleView;

import payment.settings.model.PaymentSettingsModel;
import payment.settings.model.TitleModel;

import com.zalrilix.presidio.freight.R;

public class TitleViewHolder extends PaymentSettingsViewHolder {

    private final PaymentSettingsTitleView titleView;

    public TitleViewHolder(ViewGroup parent) {
        super(R.layout.payment_settings_title_item, parent);

        // The cast requires the root of the inflated layout to be a PaymentSettingsTitleView.
        this.titleView = (PaymentSettingsTitleView) this.a;
    }

    @Override
    public void bind(PaymentSettingsModel model) {
        // Any other model type fails this cast, so this holder must only receive TitleModel
        // instances.
        TitleModel titleModel = (TitleModel) model;
        titleView.textView().setText(titleModel.title());
    }
}
