package com.zalrilix.risk.model;

/**
 * The outcome of a risk action that finished: the action it was run for.
 */
public final class RiskActionResultData {
    private final RiskActionData riskActionData;

    public RiskActionResultData(RiskActionData riskActionData) {
        this.riskActionData = riskActionData;
    }

    public RiskActionData riskActionData() {
        return riskActionData;
    }
}
