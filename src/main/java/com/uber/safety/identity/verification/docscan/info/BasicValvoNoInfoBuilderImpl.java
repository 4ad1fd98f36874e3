/*
 * Turns the nine createScope arguments into a BasicValvoNoInfoScopeImpl. An anonymous Dependencies
 * object captures each argument, and its getters hand the arguments back unchanged, so the scope
 * reads its external inputs through that object rather than storing them itself. Every call
 * returns a new scope. Scopes share nothing except the argument objects a caller passes in again.
 */
package com.uber.safety.identity.verification.docscan.info;

import android.view.ViewGroup;

import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.verification.docscan.info.viewmodel.BasicDocScanInfoViewModel;
import com.uber.safety.identity.verification.docscan.model.ValvoNoStepListener;
import com.uber.safety.identity.verification.docscan.model.ValvoNoStepTypeContext;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class BasicValvoNoInfoBuilderImpl implements BasicValvoNoInfoBuilder {
   private final motif.b_2 module;

   public BasicValvoNoInfoBuilderImpl(motif.b_2 module) {
      this.module = module;
   }

   /**
    * Lets callers that have no module build scopes anyway, by passing an anonymous motif.b_2
    * instance that declares no members.
    */
   public BasicValvoNoInfoBuilderImpl() {
      this(new motif.b_2() {
      });
   }

   @Override
   public BasicValvoNoInfoScope createScope(
      ViewGroup parentView,
      BasicDocScanInfoViewModel viewModel,
      ValvoNoStepListener stepListener,
      AnalyticsTracker analytics,
      ScreenStack screenStack,
      HelpContextPlugin stepCallbacks,
      ParameterProvider parameterProvider,
      com.uber.rib.core.b_2 ribDependency,
      ValvoNoStepTypeContext stepTypeContext) {
      // No getter copies or null-checks its value, so a null argument is not caught here. It goes
      // straight to whatever the scope builds from it, at the moment the scope first asks for it;
      // for example, a null parentView reaches view creation and markdown-config creation.
      return new BasicValvoNoInfoScopeImpl(
         new BasicValvoNoInfoScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
               return parentView;
            }

            @Override
            public ParameterProvider getParameterProvider() {
               return parameterProvider;
            }

            @Override
            public com.uber.rib.core.b_2 getRibDependency() {
               return ribDependency;
            }

            @Override
            public ScreenStack getScreenStack() {
               return screenStack;
            }

            @Override
            public BasicDocScanInfoViewModel getViewModel() {
               return viewModel;
            }

            @Override
            public ValvoNoStepListener getStepListener() {
               return stepListener;
            }

            @Override
            public ValvoNoStepTypeContext getStepTypeContext() {
               return stepTypeContext;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
               return analytics;
            }

            @Override
            public HelpContextPlugin getStepCallbacks() {
               return stepCallbacks;
            }
         }
      );
   }
}
