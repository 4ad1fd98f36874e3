package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * The map shown behind the onboarding steps.
 */
public interface MapView2 {
}
