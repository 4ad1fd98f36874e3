package app.risk.action2;

import com.uber.model.core.generated.risk_error.risk.RiskError;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionType;

/**
 * Turns a risk error into the risk action it asks for; the error's code is the payment use case.
 */
public final class PaymentUseCaseKeys {

    private PaymentUseCaseKeys() {
    }

    public static RiskActionData fromRiskError(RiskError riskError) {
        return new RiskActionData(RiskActionType.fromErrorKey(riskError.errorKey()), riskError,
                riskError.errorCode());
    }

    public static String getPaymentUseCaseKey(RiskActionData riskActionData) {
        return riskActionData.paymentUseCaseKey();
    }
}
