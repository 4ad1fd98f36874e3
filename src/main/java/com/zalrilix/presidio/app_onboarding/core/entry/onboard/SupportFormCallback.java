package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.SupportForm;

/**
 * Told of a support form the server returned for the current step.
 */
public interface SupportFormCallback {

    void onSupportForm(SupportForm supportForm);
}
