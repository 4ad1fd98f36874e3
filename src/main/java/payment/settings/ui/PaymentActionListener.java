/*
 * Callback through which action rows and disclaimers report the PaymentAction a user tapped.
 */
package payment.settings.ui;

import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;

public interface PaymentActionListener {
    void onActionTriggered(PaymentAction paymentAction);
}
