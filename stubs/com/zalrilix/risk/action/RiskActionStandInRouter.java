package com.zalrilix.risk.action;

import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.zalrilix.risk.model.RiskActionData;

import app.risk.action.RiskActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the verification screens of the risk challenges (SSN, CPF, SMS code, password,
 * face ID, document scan): they belong to an outside identity-verification service that can't be
 * had here. The challenge can't be passed, so once attached the action reports itself skipped
 * (which ends in the listener's failure unless it handles the skip); it never reports success.
 */
public class RiskActionStandInRouter extends Router<RiskActionStandInRouter.StandInInteractor> {

    public RiskActionStandInRouter(RiskActionData riskActionData, RiskActionListener listener) {
        super(new StandInInteractor(riskActionData, listener));
    }

    static class StandInInteractor extends Interactor<Object, RiskActionStandInRouter> {
        private final RiskActionData riskActionData;
        private final RiskActionListener listener;

        StandInInteractor(RiskActionData riskActionData, RiskActionListener listener) {
            this.riskActionData = riskActionData;
            this.listener = listener;
        }

        @Override
        protected void didBecomeActive(Bundle savedInstanceState) {
            super.didBecomeActive(savedInstanceState);
            // Reported after the attach has finished, as the listener detaches the flow.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (isAttached()) {
                    listener.onActionSkipped(riskActionData);
                }
            });
        }
    }
}
