/*
 * Adds vertical space between payment settings rows with a plain Space view. On each bind, the
 * view's minimum height is set from the model's dimension resource.
 */
package payment.settings.ui;

import android.view.ViewGroup;
import android.widget.Space;

import com.zalrilix.ui.core.UiExtensionsKt;

import payment.settings.model.PaymentSettingsModel;
import payment.settings.model.SpacerModel;

public class SpacerViewHolder extends PaymentSettingsViewHolder {

    public SpacerViewHolder(ViewGroup parent) {
        super(new Space(parent.getContext()));
    }

    @Override
    public void bind(PaymentSettingsModel model) {
        SpacerModel spacerModel = (SpacerModel) model;
        final Space space = (Space) this.a;
        // Only the minimum height is set; the model's resource id is resolved against the view's
        // own resources.
        space.setMinimumHeight(UiExtensionsKt.getDimen(space.getContext().getResources(),
                spacerModel.heightRes()));
    }
}
