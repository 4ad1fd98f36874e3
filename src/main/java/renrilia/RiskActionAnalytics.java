/*
 * Base for risk-action analytics that stores a tracker, an integration and a feature, and builds
 * the metadata record that subclasses attach to events. Subclasses choose which event each of the
 * three abstract track methods sends.
 */
package renrilia;

import app.risk.action2.PaymentUseCaseKeys;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskActionMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.model.RiskActionData;
import ralvolor.RalvoLor;

public abstract class RiskActionAnalytics {

    protected final AnalyticsTracker analytics;
    protected final RiskIntegration riskIntegration;
    protected final RalvoLor feature;

    public RiskActionAnalytics(AnalyticsTracker analytics, RiskIntegration riskIntegration, RalvoLor feature) {
        this.analytics = analytics;
        this.riskIntegration = riskIntegration;
        this.feature = feature;
    }

    /**
     * Combines the action enum's name, the stored integration, the payment use-case key looked up
     * from the same data, and the feature string; for example, RISK_DIALOG contributes
     * "risk_dialog".
     */
    protected RiskActionMetadata buildMetadata(RiskActionData riskActionData) {
        return RiskActionMetadata.builder()
                .type(riskActionData.riskAction().name())
                .riskIntegration(riskIntegration)
                .paymentUseCaseKey(PaymentUseCaseKeys.getPaymentUseCaseKey(riskActionData))
                .feature(feature.getValue())
                .build();
    }

    public abstract void trackStarted(RiskActionData riskActionData);

    public abstract void trackDismissed(RiskActionData riskActionData);

    public abstract void trackCompleted(RiskActionData riskActionData);
}
