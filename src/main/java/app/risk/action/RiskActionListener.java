/*
 * Each of the three typed callbacks defaults to a deprecated one, so an implementer that defines
 * only onSuccess and onFailure still receives every event; onActionSkipped reaches onFailure by
 * way of onFallback.
 */
package app.risk.action;

import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.model.RiskActionResultData;

/**
 * An interface for listening for RiskActions results and actions.
 */
public interface RiskActionListener {

    default void onResult(RiskActionResultData resultData) {
        onSuccess();
    }

    default void onAction(RiskActionData riskActionData) {
        onFailure();
    }

    default void onActionSkipped(RiskActionData riskActionData) {
        onFallback();
    }

    @Deprecated
    default void onFallback() {
        onFailure();
    }

    @Deprecated
    void onSuccess();

    @Deprecated
    void onFailure();
}
