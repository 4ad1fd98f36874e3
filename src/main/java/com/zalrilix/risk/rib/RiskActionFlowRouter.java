package com.zalrilix.risk.rib;

import com.uber.rib.core.Router;

/**
 * Holds the router of the risk action the flow runs, at most one at a time.
 */
public class RiskActionFlowRouter extends Router<RiskActionFlowInteractor> {

    private Router<?> actionRouter;

    public RiskActionFlowRouter(RiskActionFlowInteractor interactor) {
        super(interactor);
    }

    void attachAction(Router<?> router) {
        detachAction();
        actionRouter = router;
        attachChild(router);
    }

    void detachAction() {
        if (actionRouter != null) {
            detachChild(actionRouter);
            actionRouter = null;
        }
    }
}
