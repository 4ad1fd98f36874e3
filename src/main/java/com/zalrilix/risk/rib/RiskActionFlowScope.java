package com.zalrilix.risk.rib;

/**
 * Scope of a risk action flow: runs the challenge a risk error asks for.
 */
public interface RiskActionFlowScope {
    RiskActionFlowRouter router();
}
