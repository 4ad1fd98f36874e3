/*
 * Pairs the manual-override view with its interactor and adds nothing to the ViewRouter base.
 */
package com.zalrilix.experiment_v2.manual_override

import com.uber.rib.core.ViewRouter

class ExperimentsManualOverrideRouter(
    view: ExperimentsManualOverrideView,
    interactor: ExperimentsManualOverrideInteractor
) :
    ViewRouter<ExperimentsManualOverrideView, ExperimentsManualOverrideInteractor>(view, interactor)
