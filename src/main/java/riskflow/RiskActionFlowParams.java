package riskflow;

import com.zalrilix.risk.model.RiskActionData;

import risk.plugin.RiskAction;

/**
 * What a risk action flow needs from its owner: the plug-in that runs a given action, or null
 * when none does.
 */
public interface RiskActionFlowParams {
    RiskAction getRiskAction(RiskActionData riskActionData);
}
