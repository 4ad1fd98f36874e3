/*
 * Shows a disclaimer text in payment settings, optionally followed by underlined action text. When
 * the model has an action, taps are forwarded to a PaymentActionListener. The view is inflated
 * from the disclaimer view's own layout resource, and its text is set again on each bind.
 */
package payment.settings.ui;

import android.text.style.UnderlineSpan;
import android.view.ViewGroup;

import spans.SpanBuilder;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;
import com.zalrilix.payment_settings.ui.view.PaymentSettingsDisclaimerView;

import payment.settings.model.DisclaimerModel;
import payment.settings.model.PaymentSettingsModel;

public class PaymentDisclaimerViewHolder extends PaymentSettingsViewHolder {

    private final PaymentSettingsDisclaimerView disclaimerView;
    private final PaymentActionListener actionListener;

    public PaymentDisclaimerViewHolder(ViewGroup parent, PaymentActionListener actionListener) {
        super(PaymentSettingsDisclaimerView.LAYOUT_RES, parent);
        this.actionListener = actionListener;
        // The cast requires the root of the inflated layout to be a PaymentSettingsDisclaimerView.
        this.disclaimerView = (PaymentSettingsDisclaimerView) this.a;
    }

    @Override
    public void bind(PaymentSettingsModel model) {
        DisclaimerModel disclaimerModel = (DisclaimerModel) model;
        PaymentAction paymentAction = disclaimerModel.action();
        // The underlined suffix needs both actionText and an action. For example, text "Fees may
        // apply" with actionText "Details" displays "Fees may apply Details", with only "Details"
        // underlined.
        if (disclaimerModel.actionText() != null && paymentAction != null) {
            CharSequence text =
                    new SpanBuilder()
                            .appendText(disclaimerModel.text())
                            .appendChar(' ')
                            .pushSpan(new UnderlineSpan())
                            .appendText(disclaimerModel.actionText())
                            .popSpan()
                            .build();
            disclaimerView.textView().setText(text);
        } else {
            // Without both values, only the plain text shows, even when an action exists.
            disclaimerView.textView().setText(disclaimerModel.text());
        }
        // Taps anywhere on the disclaimer view trigger the action, whether or not the action text
        // was shown.
        if (paymentAction != null) {
            disclaimerView
                    .clicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(aVoid -> onActionClicked(paymentAction, aVoid));
        }
    }

    private void onActionClicked(PaymentAction paymentAction, Unit unit) throws Exception {
        actionListener.onActionTriggered(paymentAction);
    }
}
