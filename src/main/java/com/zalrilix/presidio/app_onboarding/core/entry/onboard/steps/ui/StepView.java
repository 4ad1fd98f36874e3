package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.ui;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Preconditions;

/**
 * A step's view: its next control follows the step's preconditions.
 */
public interface StepView {

    void bindViewModel(Preconditions preconditions);
}
