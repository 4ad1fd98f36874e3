package risk.plugin;

import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.rib.core.Router;

import app.risk.action.RiskActionListener;

/**
 * A risk action plug-in: builds the router of its challenge, which reports to the listener.
 */
public interface RiskAction {
    Router<?> createRouter(RiskIntegration riskIntegration, RiskActionListener listener);
}
