/*
 * Routes the vault screen. When a challenge error arrives, it turns the error into a RiskError,
 * builds a risk action flow scope from the vault scope and attaches that flow's router as a child.
 * The riskFlowRouter field is the only mutable state. handleChallengeError sets it and
 * detachRiskFlow clears it, so another challenge can start a flow only after a detach.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import app.util.backport.BackportOptional;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.model.core.generated.risk_error.risk.RiskError;
import com.uber.model.core.generated.rtapi.services.paymentforms.RaiseChallengeError;
import com.uber.model.core.generated.rtapi.services.paymentforms.RaiseChallengeErrorData;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.risk.rib.RiskActionFlowRouter;
import risk.action.RiskActionSet;
import app.risk.action2.PaymentUseCaseKeys;
import app.risk.action.RiskActionListener;

public class VaultRouter
      extends ViewRouter<VaultView, VaultInteractor> {

   private final VaultScope scope;
   private final RiskActionSet formBuilder;
   private final RiskActionListener flowBuilder;
   /**
    * Null while no risk flow is attached. handleChallengeError also uses it as its guard, so a
    * second challenge error that arrives during a flow is dropped, not queued.
    */
   private RiskActionFlowRouter riskFlowRouter;

   public VaultRouter(
         VaultView view,
         VaultInteractor interactor,
         VaultScope scope,
         RiskActionSet formBuilder,
         RiskActionListener flowBuilder) {
      super(view, interactor);
      this.scope = scope;
      this.flowBuilder = flowBuilder;
      this.formBuilder = formBuilder;
   }

   void handleChallengeError(RaiseChallengeError error) {
      // Only one risk action flow is attached at a time.
      if (riskFlowRouter != null) {
         return;
      }

      // error.data() may be null. Wrapping it lets the key and the code fall back to null while
      // the message is still copied.
      BackportOptional<RaiseChallengeErrorData> data = BackportOptional
            .ofNullable(error.data());

      RiskError riskError = RiskError.builder()
            .errorMessage(error.message())
            .errorKey(data.map(RaiseChallengeErrorData::errorKey).orElse(null))
            .errorCode(data.map(RaiseChallengeErrorData::errorCode).orElse(null))
            .build();

      // formBuilder is passed as the flow params and flowBuilder as the flow's listener.
      riskFlowRouter = scope
            .createRiskActionFlowScope(
                  formBuilder, RiskIntegration.PAYMENT_PROFILE_MANAGEMENT,
                  PaymentUseCaseKeys.fromRiskError(riskError),
                  flowBuilder, "")
            .router();
      attachChild(riskFlowRouter);
   }

   void detachRiskFlow() {
      if (riskFlowRouter != null) {
         detachChild(riskFlowRouter);
         // Clearing the reference lets the next challenge error attach a new flow. A second call
         // with nothing attached does nothing.
         riskFlowRouter = null;
      }
   }

}
