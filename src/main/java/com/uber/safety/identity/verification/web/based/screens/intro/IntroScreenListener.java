/*
 * Two no-argument callbacks, onCancel and onContinue, for the intro screen's owner.
 */
package com.uber.safety.identity.verification.web.based.screens.intro;

public interface IntroScreenListener {
    void onCancel();
    void onContinue();
}
