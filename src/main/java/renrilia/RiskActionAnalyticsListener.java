/*
 * Wraps another RiskActionListener and forwards all six callbacks to it, recording an analytics
 * event first for three of them. onResult records a start, onAction records a completion and
 * onActionSkipped records a dismissal.
 */
package renrilia;

import app.risk.action.RiskActionListener;

import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionResultData;

// decorates a RiskActionListener with analytics
public class RiskActionAnalyticsListener implements RiskActionListener {

    private final RiskActionListener delegate;

    /**
     * Receives the RiskActionData taken from each tracked callback.
     */
    private final RiskActionAnalytics analytics;

    public RiskActionAnalyticsListener(RiskActionListener delegate,
                                       RiskActionAnalytics analytics) {
        this.delegate = delegate;
        this.analytics = analytics;
    }

    @Override
    public void onResult(RiskActionResultData riskActionResultData) {
        // The event is recorded before delegating, so it is sent even when the delegate throws.
        analytics.trackStarted(riskActionResultData.riskActionData());
        delegate.onResult(riskActionResultData);
    }

    /**
     * Success, failure and fallback carry no RiskActionData, so they are forwarded without
     * tracking.
     */
    @Override
    public void onSuccess() {
        delegate.onSuccess();
    }

    @Override
    public void onAction(RiskActionData riskActionData) {
        analytics.trackCompleted(riskActionData);
        delegate.onAction(riskActionData);
    }

    @Override
    public void onFailure() {
        delegate.onFailure();
    }

    @Override
    public void onActionSkipped(RiskActionData riskActionData) {
        analytics.trackDismissed(riskActionData);
        delegate.onActionSkipped(riskActionData);
    }

    @Override
    public void onFallback() {
        delegate.onFallback();
    }
}
