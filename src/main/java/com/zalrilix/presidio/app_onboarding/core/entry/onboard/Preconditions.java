package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

/**
 * What a step needs before its next control takes a tap.
 */
public interface Preconditions {

    boolean met();
}
