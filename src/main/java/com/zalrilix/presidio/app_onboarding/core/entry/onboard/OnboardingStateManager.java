/*
 * Contract for the state that OnboardingStepsFlow reads and writes. setForm loads a form's steps
 * and its container, formFlow hands out the next step, and the submit methods take the user's
 * answers for the current form. steps, setSteps, hasPendingSteps and setState cover the
 * post-sign-in step list and its load progress.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.CreditCardChallengeAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainerAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingTripChallengeTripResponse;
import com.zalrilix.presidio.countrypicker.core.model.Country;

import io.reactivex.Observable;

import java.util.List;

import onboardingsteps.StepParams;
import social.SocialResult;

/**
 * Holds the onboarding's current form, the answers entered for it and the post-sign-in steps.
 */
public interface OnboardingStateManager {

    Observable<List<StepResult>> steps();

    /**
     * The current form with its answers, each time an answer is entered.
     */
    Observable<OnboardingFormContainerAnswer> formAnswers();

    void setSteps(List<StepResult> steps);

    boolean hasPendingSteps();

    /**
     * True once no pending step is left on top of the current one.
     */
    boolean isSettled();

    void setState(StepsLoadState state);

    void setStepParams(StepParams params);

    void setSmsRetrieverSupported(boolean supported);

    /**
     * OnboardingStepsFlow passes the steps that its ViewFinder found for the container, and asks
     * formFlow for the next step straight after.
     */
    void setForm(List<StepResult> steps, OnboardingFormContainer container);

    /**
     * OnboardingStepsFlow treats a null nextStep as a finished form and submits it to the back
     * end.
     */
    FormFlow formFlow();

    void setMobileRequired(boolean required);

    void setEmailReclaimed(boolean reclaimed);

    void resetVerification();

    void submitSocialResult(SocialResult result);

    void submitMobile(String phoneNumber, Country country);

    /**
     * The resubscribe flag is a boxed Boolean, so callers may pass null.
     */
    void submitSmsCode(String code, Boolean resubscribe);

    void submitPassword(String password);

    void submitEmail(String email);

    void submitConfirmInfo(String firstName, String lastName, String email, Country country, String phoneNumber);

    void submitBackupCode(String backupCode);

    void submitCaptcha(String captcha);

    void submitCreditCardAnswer(CreditCardChallengeAnswer answer);

    void submitEmailOtp(String otp);

    void submitEmailPassword(String email, String password);

    void submitFullName(String firstName, String lastName);

    void submitResetAccount(boolean dismissed);

    void submitTotp(String otp);

    void submitTripChallenge(OnboardingTripChallengeTripResponse response);

    void skipTripChallenge();

    void continueWelcomeLite();
}
