package com.zalrilix.experiment_v2;

import android.view.ViewGroup;

import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideInteractor;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideScope;

/**
 * Scope of the experiment overrides screen and its manual override child.
 */
public interface ExperimentOverridesScope {

    ExperimentOverridesRouter getRouter();

    ExperimentsManualOverrideScope createManualOverrideScope(ViewGroup parentView,
            ExperimentsManualOverrideInteractor.Listener listener);
}
