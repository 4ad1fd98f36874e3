/*
 * Router of the experiment overrides screen. It attaches the manual-override child router and adds
 * that child's view on top of the overrides view, then removes both again on detach. At most one
 * child exists at a time, and the manualOverride field records whether it is attached.
 */
package com.zalrilix.experiment_v2;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideRouter;

/**
 * Shows the manual override form over the overrides list and takes it away once it is submitted.
 */
public class ExperimentOverridesRouter
        extends ViewRouter<ExperimentOverridesView, ExperimentOverridesInteractor> {

    private final ExperimentOverridesScope scope;
    /**
     * Null whenever no manual override is attached; the two methods below keep it in step.
     */
    private ExperimentsManualOverrideRouter manualOverride;

    ExperimentOverridesRouter(ExperimentOverridesView view, ExperimentOverridesInteractor interactor,
            ExperimentOverridesScope scope) {
        super(view, interactor);
        this.scope = scope;
    }

    void attachManualOverride() {
        // Repeated attach calls do nothing, so a second child is never stacked over the first.
        if (manualOverride != null) {
            return;
        }
        // The child scope receives this view and interactor as its parents.
        manualOverride = scope.createManualOverrideScope(getView(), getInteractor()).router();
        attachChild(manualOverride);
        getView().addView(manualOverride.getView());
    }

    void detachManualOverride() {
        if (manualOverride == null) {
            return;
        }
        detachChild(manualOverride);
        getView().removeView(manualOverride.getView());
        // Cleared last, so a later attach builds a fresh scope rather than reusing the detached
        // router.
        manualOverride = null;
    }
}
