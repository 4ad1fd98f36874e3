package com.zalrilix.risk.model;

import androidx.annotation.Nullable;

import com.uber.model.core.generated.risk_error.risk.RiskError;

/**
 * One risk challenge to run: which action, the error that raised it and the payment use case it
 * belongs to.
 */
public final class RiskActionData {
    private final RiskActionType riskAction;
    @Nullable private final RiskError riskError;
    @Nullable private final String paymentUseCaseKey;

    public RiskActionData(RiskActionType riskAction, @Nullable RiskError riskError, @Nullable String paymentUseCaseKey) {
        this.riskAction = riskAction;
        this.riskError = riskError;
        this.paymentUseCaseKey = paymentUseCaseKey;
    }

    public RiskActionType riskAction() {
        return riskAction;
    }

    @Nullable
    public RiskError riskError() {
        return riskError;
    }

    @Nullable
    public String paymentUseCaseKey() {
        return paymentUseCaseKey;
    }
}
