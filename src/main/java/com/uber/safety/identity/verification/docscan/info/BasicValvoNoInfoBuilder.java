/*
 * Declares how a scope for the basic info step is created: createScope takes the parent view, view
 * model, step listener, analytics tracker, screen stack, help plugin, parameter provider, a RIB
 * dependency and the step type context, and returns a BasicValvoNoInfoScope that builds the step's
 * router, view and interactor from them.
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

import motif.Scope;

@Scope
public interface BasicValvoNoInfoBuilder extends motif.a_2<motif.b_2> {
   BasicValvoNoInfoScope createScope(
      ViewGroup parentView,
      BasicDocScanInfoViewModel viewModel,
      ValvoNoStepListener stepListener,
      AnalyticsTracker analytics,
      ScreenStack screenStack,
      HelpContextPlugin stepCallbacks,
      ParameterProvider parameterProvider,
      com.uber.rib.core.b_2 ribDependency,
      ValvoNoStepTypeContext stepTypeContext
   );
}
