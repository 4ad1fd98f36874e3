/*
 * Sends each risk-action stage as a custom event, using a fixed identifier string per stage and
 * the metadata built by the base class. It also adds a prompted stage outside the base contract.
 */
package renrilia;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.model.RiskActionData;
import ralvolor.RalvoLor;

public class RiskActionEventTracker extends RiskActionAnalytics {

    public RiskActionEventTracker(AnalyticsTracker analytics, RiskIntegration riskIntegration, RalvoLor feature) {
        super(analytics, riskIntegration, feature);
    }

    /**
     * trackPrompted can be called only through this type, not through a RiskActionAnalytics
     * reference.
     */
    public void trackPrompted(RiskActionData riskActionData) {
        analytics.trackCustom("03f50ada-a8a5", buildMetadata(riskActionData));
    }

    @Override
    public void trackStarted(RiskActionData riskActionData) {
        analytics.trackCustom("909336e5-6c4b", buildMetadata(riskActionData));
    }

    @Override
    public void trackDismissed(RiskActionData riskActionData) {
        analytics.trackCustom("bdb957b4-d2ac", buildMetadata(riskActionData));
    }

    @Override
    public void trackCompleted(RiskActionData riskActionData) {
        analytics.trackCustom("ba6bac3c-aa76", buildMetadata(riskActionData));
    }
}
